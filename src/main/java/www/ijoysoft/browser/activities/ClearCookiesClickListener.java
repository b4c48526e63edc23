/*
 * Opens a yes/no dialog for clearing cookies from a settings screen, dark-themed in night mode.
 * The positive and negative buttons hand off to ClearCookiesConfirmListener and
 * ClearCookiesCancelListener, each of which receives this listener and so can reach its
 * package-visible activity.
 */
package www.ijoysoft.browser.activities;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

final class ClearCookiesClickListener implements OnClickListener {
    BaseSettingsActivity activity;

    ClearCookiesClickListener(BaseSettingsActivity baseSettingsActivity) {
        this.activity = baseSettingsActivity;
    }

    public final void onClick(View view) {
        AlertDialog.Builder builder;
        if (AppSettings.isNightMode()) {
            // The dark theme makes the dialog dark in night mode.
            builder = new AlertDialog.Builder(this.activity, AlertDialog.THEME_HOLO_DARK);
        } else {
            builder = new AlertDialog.Builder(this.activity);
        }
        // All strings are read from the activity's resources at click time, and show() both builds
        // and displays the dialog.
        builder.setTitle(this.activity.getResources().getString(R.string.set_clear_cookies)).setMessage(this.activity.getResources().getString(R.string.cookies)).setPositiveButton(this.activity.getResources().getString(R.string.ac_yes), new ClearCookiesConfirmListener(this)).setNegativeButton(this.activity.getResources().getString(R.string.ac_no), new ClearCookiesCancelListener(this)).show();
    }
}
