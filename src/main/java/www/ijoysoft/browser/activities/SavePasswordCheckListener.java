/*
 * Check-change handler that writes each new checked state straight into AppSettings. Nothing is
 * applied to the page here, only stored.
 */
package www.ijoysoft.browser.activities;

import android.widget.CompoundButton;
import www.ijoysoft.browser.util.AppSettings;

/** Stores the save-password box; MainActivity applies it on resume. */
final class SavePasswordCheckListener implements CompoundButton.OnCheckedChangeListener {
	SavePasswordCheckListener(BaseSettingsActivity activity) {
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		AppSettings.setSavePasswordEnabled(checked);
	}
}
