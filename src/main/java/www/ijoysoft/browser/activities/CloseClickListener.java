/*
 * Belongs to DownloadFileActivity's bottom prompt; hiding it keeps its tag, the last tapped file,
 * until the next row tap replaces it.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/**
 * Hides the open prompt.
 */
final class CloseClickListener implements View.OnClickListener {
    private final DownloadFileActivity activity;

    CloseClickListener(DownloadFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.bottomWindow.setVisibility(View.GONE);
    }
}
