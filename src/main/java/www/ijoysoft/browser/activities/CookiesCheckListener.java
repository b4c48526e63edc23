/*
 * Applies at once, unlike the JavaScript box; MainActivity.onResume sets it again but keeps
 * cookies off while traceless mode is on.
 */
package www.ijoysoft.browser.activities;

import android.widget.CompoundButton;
import www.ijoysoft.browser.util.AppSettings;

/** Stores whether cookies are accepted and tells the cookie manager at once. */
final class CookiesCheckListener implements CompoundButton.OnCheckedChangeListener {
	CookiesCheckListener(BaseSettingsActivity activity) {
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		AppSettings.setCookiesEnabled(checked);
		MainActivity.cookieManager.setAcceptCookie(checked);
	}
}
