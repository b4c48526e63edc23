/*
 * Starts the two-step delete of the history editor and passes the adapter and both controls on to
 * the confirm listener.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import www.ijoysoft.browser.adapter.SelectableListAdapter;
import xmailos.media.zik.zbrowser.R;

/**
 * Delete button of the history editor: gathers the checked urls into the activity's selectedItems
 * and asks for confirmation.
 */
final class HistoryTrashListener implements View.OnClickListener {
    /**
     * Package-visible so HistoryTrashConfirmListener can reach the activity through its host.
     */
    final CommonHistoryActivity activity;
    private final SelectableListAdapter adapter;
    private final ImageView deleteButton;
    private final CheckBox selectAllBox;

    HistoryTrashListener(CommonHistoryActivity activity, SelectableListAdapter adapter,
                         ImageView deleteButton, CheckBox selectAllBox) {
        this.activity = activity;
        this.adapter = adapter;
        this.deleteButton = deleteButton;
        this.selectAllBox = selectAllBox;
    }

    @Override
    public final void onClick(View view) {
        // selectedItems is replaced on every tap, so after a cancelled dialog it holds only the
        // latest selection.
        activity.selectedItems = adapter.getUrls(true);
        // If nothing is checked, no dialog is shown.
        if (activity.selectedItems.size() != 0) {
            // The confirm listener gets every control it must reset, since it cannot reach them
            // through the activity.
            activity.confirmDialog = new BottomConfirmDialog(activity.context, activity
                    .getResources().getString(R.string.delete_select_history),
                    new HistoryTrashConfirmListener(this, deleteButton, selectAllBox, adapter));
            activity.confirmDialog.show();
        }
    }
}
