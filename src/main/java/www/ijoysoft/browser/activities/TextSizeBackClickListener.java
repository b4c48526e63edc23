/*
 * Click handler that finishes TextSizeActivity and returns to the settings screen below it.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/** Closes the text size screen. */
final class TextSizeBackClickListener implements View.OnClickListener {
	final TextSizeActivity activity;

	TextSizeBackClickListener(TextSizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
