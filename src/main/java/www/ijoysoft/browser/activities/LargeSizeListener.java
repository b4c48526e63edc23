/*
 * Handles one row of TextSizeActivity; levels count down as the size grows, so the largest row
 * stores 0 and this one 1.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.util.AppSettings;

/** Checks this text size box alone and stores its level 1. */
final class LargeSizeListener implements View.OnClickListener {
	final TextSizeActivity activity;

	LargeSizeListener(TextSizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.uncheckAll();
		activity.largeCb.setChecked(true);
		AppSettings.setTextSizeLevel(1);
	}
}
