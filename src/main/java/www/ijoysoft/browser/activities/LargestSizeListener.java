/*
 * Handles one row of TextSizeActivity; levels count down as the size grows, so this largest row
 * stores 0 and the next smaller one 1.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.util.AppSettings;

/** Checks this text size box alone and stores its level 0. */
final class LargestSizeListener implements View.OnClickListener {
	final TextSizeActivity activity;

	LargestSizeListener(TextSizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.uncheckAll();
		activity.largestCb.setChecked(true);
		AppSettings.setTextSizeLevel(0);
	}
}
