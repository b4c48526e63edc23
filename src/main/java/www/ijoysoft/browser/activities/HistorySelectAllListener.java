/*
 * Select-all box of the history editor; it reads the state the tap has already set, so checked
 * means check every row, and it must be on a CheckBox because the view is cast unchecked.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;

import www.ijoysoft.browser.adapter.SelectableListAdapter;

/**
 * Select-all box of the history editor: checks or clears every row.
 */
final class HistorySelectAllListener implements View.OnClickListener {
    private final SelectableListAdapter adapter;

    HistorySelectAllListener(CommonHistoryActivity activity, SelectableListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectAll(((CheckBox) view).isChecked());
    }
}
