/*
 * Click handler for the download screen's open prompt. The file path travels as the bottom
 * window's view tag, which must hold a String before this runs.
 */
package www.ijoysoft.browser.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Opens the file the prompt was shown for in the system viewer, by its extension's MIME type.
 */
final class OkClickListener implements View.OnClickListener {
    private final DownloadFileActivity activity;

    OkClickListener(DownloadFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String path = (String) activity.bottomWindow.getTag();
        // The extension is the text after the last dot, lowercased to match MimeTypeMap's keys;
        // for example, /sdcard/a.PDF gives pdf.
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
        activity.startActivity(intent);
        // The prompt hides after the viewer is started.
        activity.bottomWindow.setVisibility(View.GONE);
    }
}
