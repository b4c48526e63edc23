/*
 * Click handler for one text size box, making the boxes act like a radio group before the chosen
 * level is saved.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.util.AppSettings;

/** Checks this text size box alone and stores its level 4. */
final class SmallestSizeListener implements View.OnClickListener {
	final TextSizeActivity activity;

	SmallestSizeListener(TextSizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Clearing every box must come first, or the old engine's box would stay checked beside
		// this one.
		activity.uncheckAll();
		activity.smallestCb.setChecked(true);
		AppSettings.setTextSizeLevel(4);
	}
}
