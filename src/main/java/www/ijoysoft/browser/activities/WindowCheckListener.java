/*
 * Check-change handler that writes each new pop-up checked state straight into AppSettings,
 * applying nothing to the web view here.
 */
package www.ijoysoft.browser.activities;

import android.widget.CompoundButton;
import www.ijoysoft.browser.util.AppSettings;

/** Stores the pop-up box; MainActivity applies it on resume. */
final class WindowCheckListener implements CompoundButton.OnCheckedChangeListener {
	WindowCheckListener(BaseSettingsActivity activity) {
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		AppSettings.setWindowEnabled(checked);
	}
}
