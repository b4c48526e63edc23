/*
 * Flips the image-blocking setting from the popup menu and applies it to the open web views. The
 * setting is toggled first. Each non-null entry in MainActivity.webViews then gets
 * setLoadsImagesAutomatically to match, and the menu icon is updated. Finally a toast reports the
 * new state and the menu closes.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import www.ijoysoft.browser.ijoysoftwebview.IjoysoftWebView;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

// Listener: toggle image loading block
final class LoadImagesToggleListener implements View.OnClickListener {
    private final ImageView imageView;
    private final TextView textView;
    private MainActivity activity;

    LoadImagesToggleListener(MainActivity activity, ImageView imageView, TextView textView) {
        this.activity = activity;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        // Toggle state first, so the web views and the icon below take the new state.
        AppSettings.setImagesBlocked(!AppSettings.isImagesBlocked());
        // The icon is updated inside the loop, so when there is no non-null web view the icon
        // keeps its old look.
        for (IjoysoftWebView webView : MainActivity.webViews) {
            if (webView != null) {
                if (AppSettings.isImagesBlocked()) {
                    // Blocked: images are turned off, and AppSettings.applyImageTheme styles the
                    // icon and label.
                    webView.settings.setLoadsImagesAutomatically(false);
                    AppSettings.applyImageTheme(MainActivity.instance, imageView, textView);
                } else {
                    webView.settings.setLoadsImagesAutomatically(true);
                    // Unblocked: the icon gets the night or day drawable.
                    if (AppSettings.isNightMode()) {
                        imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_pic_up_night));
                    } else {
                        imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_pic_up));
                    }
                }
            }
        }
        // The setting is read again after the loop; nothing changes it after the toggle, so the
        // toast matches what was applied.
        if (AppSettings.isImagesBlocked()) {
            Toast.makeText(activity,
                    MainActivity.instance.getResources().getString(R.string.close_on_images),
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity,
                    MainActivity.instance.getResources().getString(R.string.open_on_images),
                    Toast.LENGTH_SHORT).show();
        }
        activity.popupMenu.dismiss();
    }
}
