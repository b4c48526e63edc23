/*
 * Keeps one shared panel window in a static field, so code on other screens can close it without
 * holding MainActivity.
 */
package www.ijoysoft.browser.View;

import android.widget.PopupWindow;

/**
 * Keeps the main screen's history/bookmarks panel, so that the editors can close it when they
 * finish.
 */
public final class PopupWindowHolder {
    public static PopupWindow window;

    public static void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }
}
