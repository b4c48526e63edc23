/*
 * Item click handler for the panel list. The adapter's select-mode flag decides whether a tap
 * toggles a row or navigates.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.AdapterView;

import www.ijoysoft.browser.View.PopupWindowHolder;
import www.ijoysoft.browser.adapter.PanelListAdapter;

/**
 * A tap on a panel row opens its url and closes the panel; in select mode it checks or unchecks
 * the row instead.
 */
final class PanelItemClickListener implements AdapterView.OnItemClickListener {
    private final PanelListAdapter adapter;

    PanelItemClickListener(PanelListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter.isSelectMode()) {
            adapter.toggle(position);
        } else {
            // Each row item is a String array whose first element is the url.
            MainActivity.openUrl(((String[]) adapter.getItem(position))[0]);
            // Dismissing the shared popup after openUrl closes the panel that holds this list.
            PopupWindowHolder.dismiss();
        }
    }
}
