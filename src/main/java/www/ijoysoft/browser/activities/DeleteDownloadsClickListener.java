/*
 * Opens a confirmation dialog for deleting the downloads selected in the activity's adapter.
 * DeleteConfirmListener receives the selected paths and this listener, whose field gives it the
 * activity.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import java.util.List;

import xmailos.media.zik.zbrowser.R;

final class DeleteDownloadsClickListener implements View.OnClickListener {
    final DownloadFileActivity activity;

    DeleteDownloadsClickListener(DownloadFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        List targetPaths = activity.downloadAdapter.getSelectedItems();
        // When nothing is selected no dialog appears and the click does nothing.
        if (targetPaths.size() != 0) {
            activity.dialog = new BottomConfirmDialog(activity,
                    activity.getResources().getString(R.string.delete_downloads),
                    new DeleteConfirmListener(this, targetPaths));
            activity.dialog.show();
        }
    }
}
