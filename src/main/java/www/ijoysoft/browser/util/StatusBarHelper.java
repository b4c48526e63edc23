/*
 * Holds an activity's window and sets the two flags and the colour that decide how its status bar
 * is drawn.
 */
package www.ijoysoft.browser.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Tints the status bar of an activity's window.
 */
public final class StatusBarHelper {
    private final Window window;

    public StatusBarHelper(Activity activity) {
        this.window = activity.getWindow();
    }

    // true lets setStatusBarColor paint the bar; false leaves the system's translucent one.
    public final void setTranslucent(boolean translucent) {
        // The window must draw system bar backgrounds, with the translucent flag cleared, for
        // setStatusBarColor to show, so call setTranslucent(true) before it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (translucent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public final void setStatusBarColor(int color) {
        window.setStatusBarColor(color);
    }
}
