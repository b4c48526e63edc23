/*
 * Click handler that sets every row of the history adapter from the state of the select-all box.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;

import www.ijoysoft.browser.adapter.HistoryAdapter;

/**
 * Select-all box of the history of one day: checks or clears every row.
 */
final class SelectAllClickListener implements View.OnClickListener {
    private final HistoryAdapter adapter;

    SelectAllClickListener(HistoryActivity activity, HistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // By the time onClick runs the box has already toggled, so checked selects every row and
        // unchecked clears them all.
        adapter.selectAll(((CheckBox) view).isChecked());
    }
}
