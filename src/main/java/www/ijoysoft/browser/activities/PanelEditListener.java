/*
 * Click handler that picks the editor screen from the panel switcher's current mode.
 */
package www.ijoysoft.browser.activities;

import android.content.Intent;
import android.view.View;

/**
 * The panel's edit button opens the history editor from the history screen and the bookmark
 * editor from the bookmark screen.
 */
final class PanelEditListener implements View.OnClickListener {
    private MainActivity activity;

    PanelEditListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 opens the history editor. Every other mode opens the bookmark editor.
        activity.startActivity(new Intent(activity, MainActivity.tabSwitcher.getMode() == 0
                ? CommonHistoryActivity.class : BookMarkEditActivity.class));
    }
}
