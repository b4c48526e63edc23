package www.ijoysoft.browser.activities;

import android.widget.CompoundButton;
import www.ijoysoft.browser.util.AppSettings;

/** Stores the JavaScript box; MainActivity applies it on resume. */
final class JavaCheckListener implements CompoundButton.OnCheckedChangeListener {
	JavaCheckListener(BaseSettingsActivity activity) {
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		AppSettings.setJavaEnabled(checked);
	}
}
