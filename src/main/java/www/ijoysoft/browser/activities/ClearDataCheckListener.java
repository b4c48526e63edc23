/*
 * Only stores the flag; MainActivity.finish reads it and, when set, clears history and the web
 * view cache as the main screen finishes.
 */
package www.ijoysoft.browser.activities;

import android.widget.CompoundButton;
import www.ijoysoft.browser.util.AppSettings;

/** Stores the clear-data box; MainActivity applies it on resume. */
final class ClearDataCheckListener implements CompoundButton.OnCheckedChangeListener {
	ClearDataCheckListener(BaseSettingsActivity activity) {
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		AppSettings.setClearDataEnabled(checked);
	}
}
