/*
 * Keeps the select-all check box and the delete icon in step with the selection in a list. The
 * adapter reports through SelectionCallback whether all items are selected and whether any item
 * is.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ImageView;

import www.ijoysoft.browser.callback.SelectionCallback;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

final class SelectionListener implements SelectionCallback {
    private final CheckBox checkBox;
    private final ImageView imageView;
    private Activity activity;

    SelectionListener(Activity activity, CheckBox checkBox, ImageView imageView) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.imageView = imageView;
    }

    @Override
    public final void onSelectionChanged(boolean allSelected, boolean hasSelection) {
        // setChecked does not fire the box's OnClickListener, so this update does not run
        // select-all again.
        checkBox.setChecked(allSelected);
        // With any selection the icon gets the title_bookmark_delete drawable. With none it gets
        // the title_bookmark_delete_enable variant, each in a night or day version.
        if (hasSelection) {
            if (AppSettings.isNightMode()) {
                imageView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.title_bookmark_delete_night));
            } else {
                imageView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.title_bookmark_delete));
            }
        } else {
            if (AppSettings.isNightMode()) {
                imageView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.title_bookmark_delete_enable_night));
            } else {
                imageView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.title_bookmark_delete_enable));
            }
        }
    }
}
