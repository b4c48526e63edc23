/*
 * Holds the edit bar controls of CommonHistoryActivity handed over by HistoryTrashListener, and
 * runs once the user confirms. It deletes from storage first and reads storage again only
 * afterwards, so every later step sees history without the deleted urls.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.util.List;

import www.ijoysoft.browser.adapter.SelectableListAdapter;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

/**
 * Click action for the delete confirmation. It deletes each url in the host activity's
 * selectedItems from stored history, then reloads the list through loadHistory so the adapter
 * and the controls match what remains.
 */
final class HistoryTrashConfirmListener implements View.OnClickListener {
    /**
     * Gives access to the activity whose selectedItems, context and confirmDialog are read here.
     */
    private HistoryTrashListener host;
    private final ImageView deleteButton;
    private final CheckBox selectAllBox;
    private final SelectableListAdapter adapter;
    HistoryTrashConfirmListener(HistoryTrashListener host, ImageView deleteButton,
                                CheckBox selectAllBox, SelectableListAdapter adapter) {
        this.host = host;
        this.deleteButton = deleteButton;
        this.selectAllBox = selectAllBox;
        this.adapter = adapter;
    }

    // Removes the selected entries, then refreshes the list and the delete controls.
    @Override
    public final void onClick(View view) {
        // An empty selection removes nothing, but the controls and the adapter below are still
        // refreshed.
        for (String item : (List<String>) host.activity.selectedItems) {
            // Each element is cast to String by the loop, so selectedItems must hold only url
            // strings.
            AppSettings.deleteHistory(host.activity.context, item);
        }
        deleteButton.setBackgroundDrawable(host.activity.getResources()
                .getDrawable(R.drawable.title_bookmark_delete_enable));
        selectAllBox.setChecked(false);
        // Select-all is always cleared after a delete and stays enabled only while entries remain.
        if (host.activity.loadHistory().size() > 0) {
            selectAllBox.setEnabled(true);
            // title_bookmark_delete is shown while entries remain and title_bookmark_delete_enable
            // when none do.
            deleteButton.setBackgroundDrawable(host.activity.getResources()
                    .getDrawable(R.drawable.title_bookmark_delete));
        } else {
            selectAllBox.setEnabled(false);
            deleteButton.setBackgroundDrawable(host.activity.getResources()
                    .getDrawable(R.drawable.title_bookmark_delete_enable));
        }
        // The adapter gets its own fresh read, so its rows match the state the controls above were
        // set from.
        adapter.updateData(host.activity.loadHistory());
        adapter.notifyDataSetChanged();
        // confirmDialog is dismissed only when one was created.
        if (host.activity.confirmDialog != null) {
            host.activity.confirmDialog.dismiss();
        }
    }
}
