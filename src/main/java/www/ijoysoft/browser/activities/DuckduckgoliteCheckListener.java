/*
 * Handles a tap on one search engine row of SearchEngineActivity; MainActivity.openUrl takes its
 * search prefix from SEARCH_URLS at the stored index, here the eighth and last entry.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.util.AppSettings;

/** Checks this engine box alone and stores index 7. */
final class DuckduckgoliteCheckListener implements View.OnClickListener {
	final SearchEngineActivity activity;

	DuckduckgoliteCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.uncheckAll();
		activity.duckduckgoliteCb.setChecked(true);
		AppSettings.setSearchEngineIndex(7);
	}
}
