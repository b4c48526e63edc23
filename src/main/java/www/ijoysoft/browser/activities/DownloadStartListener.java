/*
 * Turns each web view download into a DownloadManager request. URLUtil.guessFileName builds the
 * file name from the url, the Content-Disposition value and the mime type, so a url ending in
 * a.pdf with no header is usually saved as a.pdf.
 */
package www.ijoysoft.browser.activities;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import java.io.File;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Hands a download link to the system DownloadManager, saving into the folder the downloads
 * screen lists.
 */
final class DownloadStartListener implements DownloadListener {
    private MainActivity activity;

    DownloadStartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                      String mimeType, long contentLength) {
        String name = URLUtil.guessFileName(url, contentDisposition, mimeType);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        // A file Uri as destination makes DownloadManager write into the folder the downloads
        // screen lists instead of its default place.
        request.setDestinationUri(Uri.fromFile(new File(AppSettings.getDownloadDir(activity), name)));
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
