/*
 * Handles a tap on one search engine row of SearchEngineActivity; MainActivity.openUrl takes its
 * search prefix from SEARCH_URLS at the stored index, here the fifth entry.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.util.AppSettings;

/** Checks this engine box alone and stores index 4. */
final class DuckduckgoCheckListener implements View.OnClickListener {
	final SearchEngineActivity activity;

	DuckduckgoCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.uncheckAll();
		activity.duckduckgoCb.setChecked(true);
		AppSettings.setSearchEngineIndex(4);
	}
}
