/*
 * Touches views, so it must run on the UI thread whoever posts it.
 */
package www.ijoysoft.browser.activities;

import www.ijoysoft.browser.adapter.DownloadAdapter;
import www.ijoysoft.browser.util.AppSettings;

/**
 * Lists the download folder. The list view shows no_data_text in its place whenever the adapter
 * is empty, after every reload too.
 */
final class LoadDownloadsTask implements Runnable {
    private final DownloadFileActivity activity;

    LoadDownloadsTask(DownloadFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each run makes a new downloads list and a new adapter on it, so listeners that read
        // downloads by position see the same list the view shows.
        activity.downloads = AppSettings.getDownloadList(activity);
        activity.downloadAdapter = new DownloadAdapter(activity, activity.downloads);
        activity.fileList.setAdapter(activity.downloadAdapter);
        activity.fileList.setEmptyView(activity.noDataText);
    }
}
