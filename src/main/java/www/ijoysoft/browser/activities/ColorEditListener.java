/*
 * Opens the system content picker, accepting any image type.
 */
package www.ijoysoft.browser.activities;

import android.content.Intent;
import android.view.View;

/**
 * Asks the system for a picture; onActivityResult adds it as a custom colour.
 */
final class ColorEditListener implements View.OnClickListener {
    private final ChangColorActivity activity;

    ColorEditListener(ChangColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 1 lets onActivityResult tell this result apart, so both sides must use the
        // same number.
        activity.startActivityForResult(intent, 1);
    }
}
