/*
 * Click handler for one text size box, making the boxes act like a radio group before the chosen
 * level is saved.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.util.AppSettings;

/** Checks this text size box alone and stores its level 3. */
final class SmallSizeListener implements View.OnClickListener {
	final TextSizeActivity activity;

	SmallSizeListener(TextSizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Clearing every box must come first, or the old size's box would stay checked beside this
		// one.
		activity.uncheckAll();
		activity.smallCb.setChecked(true);
		AppSettings.setTextSizeLevel(3);
	}
}
