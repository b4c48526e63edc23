/*
 * Only stores the flag; the web view is not touched here, and MainActivity.onResume calls
 * webView.applySettings each time the main screen returns.
 */
package www.ijoysoft.browser.activities;

import android.widget.CompoundButton;
import www.ijoysoft.browser.util.AppSettings;

/** Stores the JavaScript box; MainActivity applies it on resume. */
final class JavaScriptCheckListener implements CompoundButton.OnCheckedChangeListener {
	JavaScriptCheckListener(BaseSettingsActivity activity) {
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		AppSettings.setJavaScriptEnabled(checked);
	}
}
