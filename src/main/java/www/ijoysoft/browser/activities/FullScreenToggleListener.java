/*
 * Toggles full-screen mode from the popup menu, using AppSettings.isFullScreen() as the stored
 * state. Each click changes the visibility of MainActivity's static title bar, toolbar, address
 * bar and status bar views, and resizes the content layout's height. It then sets
 * MainActivity.fullScreenView as the content view again, swaps the menu icon, stores the flipped
 * flag and closes the menu.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

// Listener: toggle full screen mode
final class FullScreenToggleListener implements View.OnClickListener {
    private final ImageView imageView;
    private MainActivity activity;

    FullScreenToggleListener(MainActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        // The params object is changed in place and takes effect when setContentView below lays
        // the view out again.
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) MainActivity.contentLayout.getLayoutParams();
        if (AppSettings.isFullScreen()) {
            // Leave full screen
            if (MainActivity.titleVisible) {
                MainActivity.titleBar.setVisibility(View.VISIBLE);
            } else {
                MainActivity.titleBar.setVisibility(View.GONE);
            }
            MainActivity.toolbar.setVisibility(View.GONE);
            MainActivity.statusBar.setVisibility(View.GONE);
            // MATCH_PARENT lets the content fill its parent again.
            contentParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            activity.setContentView(MainActivity.fullScreenView);
            if (AppSettings.isNightMode()) {
                imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.full_screen_night));
            } else {
                imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.full_screen));
            }
            AppSettings.setFullScreen(false);
        } else {
            // Enter full screen
            MainActivity.addressBar.setVisibility(View.GONE);
            MainActivity.titleBar.setVisibility(View.GONE);
            MainActivity.toolbar.setVisibility(View.GONE);
            // Screen height minus status bar height, for example 1920 - 72 = 1848 pixels, leaves
            // room for the status bar view shown next.
            contentParams.height = MainActivity.screenHeight - activity.getStatusBarHeight();
            MainActivity.statusBar.setVisibility(View.VISIBLE);
            activity.setContentView(MainActivity.fullScreenView);
            imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.full_screen_night));
            // The flag is stored after the views change, so the next click reads the new state.
            AppSettings.setFullScreen(true);
        }
        activity.popupMenu.dismiss();
    }
}
