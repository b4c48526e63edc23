/*
 * Click handler that finishes DownloadFileActivity and returns to whatever screen opened it.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/**
 * Closes the download screen.
 */
final class TitleBackClickListener implements View.OnClickListener {
    private final DownloadFileActivity activity;

    TitleBackClickListener(DownloadFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
