/*
 * Answers the delete dialog of DownloadFileActivity's select mode; the paths are fixed when this
 * listener is made.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import java.io.File;
import java.util.List;

/**
 * Deletes the checked files once the dialog is confirmed, then leaves select mode.
 */
final class DeleteConfirmListener implements View.OnClickListener {
    private final DeleteDownloadsClickListener parent;
    private final List paths;

    DeleteConfirmListener(DeleteDownloadsClickListener parent, List paths) {
        this.parent = parent;
        this.paths = paths;
    }

    @Override
    public final void onClick(View v) {
        for (Object path : paths) {
            new File((String) path).delete();
        }
        // The adapter refills activity.downloads in place.
        parent.activity.reloadDownloads();
        parent.activity.dialog.dismiss();
        // Clicking the title's ok view leaves select mode the same way a tap would, after the list
        // has been reloaded.
        parent.activity.titleOkText.performClick();
    }
}
