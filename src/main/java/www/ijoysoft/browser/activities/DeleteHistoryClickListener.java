/*
 * Collects the checked history entries and asks for confirmation before deleting them. The
 * adapter's check states are matched by position with the rows of MainActivity.historyEntries, so
 * both must be in the same order. The chosen keys go into activity.selectedItems.
 * HistoryDayDeleteListener can reach them through this listener's activity field.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import www.ijoysoft.browser.adapter.HistoryAdapter;
import xmailos.media.zik.zbrowser.R;

final class DeleteHistoryClickListener implements View.OnClickListener {
    final HistoryActivity activity;
    private final CheckBox checkBox;
    private final HistoryAdapter adapter;
    private final ImageView imageView;

    DeleteHistoryClickListener(HistoryActivity activity, HistoryAdapter adapter, ImageView imageView, CheckBox checkBox) {
        this.activity = activity;
        this.adapter = adapter;
        this.imageView = imageView;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View v) {
        // Index i of the check-state list is used as a row index into this array, so it needs at
        // least as many rows as there are check states.
        String[][] history = MainActivity.historyEntries(activity.context);
        List selection = adapter.getCheckedStates();
        // A fresh list on each click, so an earlier selection does not carry over into this one.
        activity.selectedItems = new ArrayList();
        for (int i = 0; i < selection.size(); i++) {
            if (((Boolean) selection.get(i)).booleanValue()) {
                // Column 0 of each checked row is the value kept. For example, states [true,
                // false, true] add the first column of rows 0 and 2.
                activity.selectedItems.add(history[i][0]);
            }
        }
        if (activity.selectedItems.size() != 0) {
            activity.dialog = new BottomConfirmDialog(activity.context,
                    activity.getResources().getString(R.string.delete_history),
                    new HistoryDayDeleteListener(this, imageView, checkBox, adapter));
            activity.dialog.show();
        }
    }
}
