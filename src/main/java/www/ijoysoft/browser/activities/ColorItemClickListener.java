/*
 * Runs when a colour cell is tapped; the grid position itself is stored as the colour index, so
 * the grid's order decides which colour each index means.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.AdapterView;

import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarHelper;

/**
 * Stores the tapped colour and shows it at once in the grid, the title bar and the status bar.
 */
final class ColorItemClickListener implements AdapterView.OnItemClickListener {
    private final ChangColorActivity activity;

    ColorItemClickListener(ChangColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Stored before the bars are themed, since both AppSettings calls below take the colour
        // from settings rather than from position.
        AppSettings.setColorIndex(position);
        activity.colorAdapter.setSelectedIndex(position);
        AppSettings.applyTitleBarTheme(activity.titleLayout);
        new StatusBarHelper(activity).setStatusBarColor(AppSettings.getStatusBarColor(activity));
    }
}
