/*
 * Click handler that passes the tapped button itself to MainActivity.showPopupMenu, so the popup
 * anchors to whichever menu button was pressed.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/**
 * The menu buttons of the title bar and of the full-screen bar open the popup menu under them.
 */
final class MenuOpenListener implements View.OnClickListener {
    private MainActivity activity;

    MenuOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showPopupMenu(view);
    }
}
