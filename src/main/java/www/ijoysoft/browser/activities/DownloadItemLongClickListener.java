/*
 * Switches the download list into select mode on a long press; the pressed row itself is not
 * checked, and later taps toggle rows.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Enters select mode: check boxes on the rows, delete and ok in the title in place of clear.
 */
final class DownloadItemLongClickListener implements AdapterView.OnItemLongClickListener {
    private final DownloadFileActivity activity;

    DownloadItemLongClickListener(DownloadFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        activity.downloadAdapter.setSelectMode(true);
        activity.clearText.setVisibility(View.GONE);
        activity.deleteText.setVisibility(View.VISIBLE);
        activity.titleOkText.setVisibility(View.VISIBLE);
        // Returning true consumes the press, so no item click follows to toggle the pressed row at
        // once.
        return true;
    }
}
