/*
 * Stored as an int rather than a boolean, and only stored; nothing here changes the web view at
 * once.
 */
package www.ijoysoft.browser.activities;

import android.widget.CompoundButton;
import www.ijoysoft.browser.util.AppSettings;

/** Stores the Flash setting: 1 when checked, 0 when not. */
final class FlashCheckListener implements CompoundButton.OnCheckedChangeListener {
	FlashCheckListener(BaseSettingsActivity activity) {
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		AppSettings.setFlashSetting(checked ? 1 : 0);
	}
}
