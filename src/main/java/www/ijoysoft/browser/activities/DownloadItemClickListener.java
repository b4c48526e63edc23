/*
 * Handles taps on the download list in both of its modes.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap checks or unchecks the row in select mode; otherwise it shows the open prompt, which
 * keeps the tapped file as its tag.
 */
final class DownloadItemClickListener implements AdapterView.OnItemClickListener {
    private final DownloadFileActivity activity;

    DownloadItemClickListener(DownloadFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        if (activity.downloadAdapter.isSelectMode()) {
            activity.downloadAdapter.toggle(position);
        } else {
            // The tag holds the path taken from the same downloads list the adapter shows, so a
            // row position maps straight to its file.
            activity.bottomWindow.setTag(activity.downloads.get(position));
            activity.bottomWindow.setVisibility(View.VISIBLE);
        }
    }
}
