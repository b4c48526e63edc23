/*
 * Click handler that anchors the panel to the static titleBar rather than to the tapped view, so
 * the panel always drops from the same place.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/**
 * The title bar's panel button opens the history/bookmarks panel under the title bar.
 */
final class PanelOpenListener implements View.OnClickListener {
    private MainActivity activity;

    PanelOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showPanel(MainActivity.titleBar);
    }
}
