/*
 * Closes HistoryActivity, the screen that shows one day of history opened from the bottom menu.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/**
 * Back button of the history of one day.
 */
final class HistoryBackClickListener implements View.OnClickListener {
    private final HistoryActivity activity;

    HistoryBackClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
