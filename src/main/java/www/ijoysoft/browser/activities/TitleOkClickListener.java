/*
 * Click handler that undoes the download screen's select mode by switching the adapter flag and
 * three title-bar views back.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/**
 * Leaves select mode: the rows lose their check boxes and clear comes back in the title.
 */
final class TitleOkClickListener implements View.OnClickListener {
    private final DownloadFileActivity activity;

    TitleOkClickListener(DownloadFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The adapter leaves select mode before the title views change back.
        activity.downloadAdapter.setSelectMode(false);
        activity.clearText.setVisibility(View.VISIBLE);
        activity.deleteText.setVisibility(View.GONE);
        activity.titleOkText.setVisibility(View.GONE);
    }
}
