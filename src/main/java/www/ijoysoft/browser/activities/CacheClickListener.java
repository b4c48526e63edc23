/*
 * Acts on a settings row; the true argument to clearCache removes the web view's cached files on
 * disk as well as in memory, and MainActivity must have been created first because webView is its
 * static field.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.Toast;
import xmailos.media.zik.zbrowser.R;

/** Clears the web view's cache and says so. */
final class CacheClickListener implements View.OnClickListener {
	final BaseSettingsActivity activity;

	CacheClickListener(BaseSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		MainActivity.webView.clearCache(true);
		Toast.makeText(activity, R.string.cache_cleared, Toast.LENGTH_SHORT).show();
	}
}
