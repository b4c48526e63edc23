/*
 * Long-press handler that switches the panel list into multi-select. It changes the adapter and
 * several shared static views on MainActivity. needsRefresh is raised so later code knows the
 * panel state has changed.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.AdapterView;

import www.ijoysoft.browser.adapter.PanelListAdapter;

/**
 * A long press on a panel row starts select mode: check boxes, the header and the delete bar
 * show, the clear-history row hides, and the tabs hold still until the selection ends.
 */
final class PanelLongClickListener implements AdapterView.OnItemLongClickListener {
    private MainActivity activity;
    private final PanelListAdapter adapter;

    PanelLongClickListener(MainActivity activity, PanelListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        activity.bindDelete();
        adapter.setSelectMode(true);
        // The rows are redrawn so each one shows its check box at once.
        adapter.notifyDataSetChanged();
        MainActivity.deleteBar.setVisibility(View.VISIBLE);
        activity.listHeader.setVisibility(View.VISIBLE);
        activity.clearRow.setVisibility(View.GONE);
        // The switcher tabs and both side tabs are disabled, so the list cannot change underneath
        // the selection.
        MainActivity.tabSwitcher.setTabsEnabled(false);
        MainActivity.leftTab.setEnabled(false);
        MainActivity.rightTab.setEnabled(false);
        MainActivity.needsRefresh = true;
        // Returning true consumes the long press, so Android does not also deliver an item click
        // for it.
        return true;
    }
}
