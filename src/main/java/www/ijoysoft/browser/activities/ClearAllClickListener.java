/*
 * Asks for confirmation before clearing the whole download list of a DownloadFileActivity. The
 * clearing itself is left to ClearConfirmListener, which gets this listener and so reaches the
 * activity through its field.
 */
package www.ijoysoft.browser.activities;

import android.util.Log;
import android.view.View;

import xmailos.media.zik.zbrowser.R;

// Listener: clear all downloads
final class ClearAllClickListener implements View.OnClickListener {
    final DownloadFileActivity activity;

    ClearAllClickListener(DownloadFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Log.i("alex-mydate", String.valueOf(activity.downloads.size()));
        // With an empty list no dialog is built, so the click only writes the log line.
        if (activity.downloads.size() != 0) {
            // The dialog is stored on the activity so that the activity's other code can reach it
            // after show().
            activity.dialog = new BottomConfirmDialog(activity,
                    activity.getResources().getString(R.string.clear3),
                    activity.getResources().getString(R.string.clear_downloads),
                    new ClearConfirmListener(this));
            activity.dialog.show();
        }
    }
}
