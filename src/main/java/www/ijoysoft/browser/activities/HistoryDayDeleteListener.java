/*
 * Works on HistoryActivity through the DeleteHistoryClickListener that created it, using the
 * activity's selectedItems and dialog fields set before the dialog opened.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.util.ArrayList;

import www.ijoysoft.browser.adapter.HistoryAdapter;
import www.ijoysoft.browser.util.AppSettings;

/**
 * Confirms the delete on the history of one day: deletes the selected urls, reloads the day and
 * dismisses the dialog.
 */
final class HistoryDayDeleteListener implements View.OnClickListener {
    private final DeleteHistoryClickListener parent;
    private final CheckBox checkBox;
    private final HistoryAdapter adapter;

    HistoryDayDeleteListener(DeleteHistoryClickListener parent, ImageView imageView,
                             CheckBox checkBox, HistoryAdapter adapter) {
        this.parent = parent;
        this.checkBox = checkBox;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        HistoryActivity activity = parent.activity;
        for (Object url : activity.selectedItems) {
            AppSettings.deleteHistory(activity.context, (String) url);
        }
        // With the day's last row deleted, the day's group is gone and the list is empty.
        adapter.updateData(activity.selectedItems.size() == adapter.getCount() ? new ArrayList()
                : activity.getHistory(HistoryActivity.position));
        // Clearing the checks resets the select-all box and the delete icon through
        // SelectionListener.
        adapter.selectAll(false);
        // Disabled when no rows remain, so select-all cannot be ticked over an empty day.
        checkBox.setEnabled(adapter.getCount() > 0);
        activity.dialog.dismiss();
    }
}
