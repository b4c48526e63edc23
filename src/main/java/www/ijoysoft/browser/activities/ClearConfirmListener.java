/*
 * Answers the clear-all dialog of DownloadFileActivity, reaching the activity through the
 * ClearAllClickListener that opened it.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import java.io.File;

/**
 * Deletes every listed file once the clear dialog is confirmed.
 */
final class ClearConfirmListener implements View.OnClickListener {
    private final ClearAllClickListener parent;

    ClearConfirmListener(ClearAllClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        for (Object path : parent.activity.downloads) {
            // A file that cannot be deleted stays on disk and shows again after the reload below.
            new File((String) path).delete();
        }
        parent.activity.reloadDownloads();
        parent.activity.dialog.dismiss();
    }
}
