/*
 * Click handler that finishes the settings activity, returning to the previous screen.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/** Closes the settings screen. */
final class SettingsBackListener implements View.OnClickListener {
	final BaseSettingsActivity activity;

	SettingsBackListener(BaseSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
