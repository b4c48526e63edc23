/*
 * Closes CommonHistoryActivity; deletions there are stored when confirmed, so nothing needs saving
 * on the way out.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/**
 * Back button of the history editor.
 */
final class HistoryBackListener implements View.OnClickListener {
    private final CommonHistoryActivity activity;

    HistoryBackListener(CommonHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
