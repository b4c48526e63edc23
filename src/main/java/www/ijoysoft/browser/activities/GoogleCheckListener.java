/*
 * Handles a tap on one search engine row of SearchEngineActivity; openUrl uses entry 0 of
 * SEARCH_URLS for this choice and also for any stored index out of range.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.util.AppSettings;

/** Checks this engine box alone and stores index 0. */
final class GoogleCheckListener implements View.OnClickListener {
	final SearchEngineActivity activity;

	GoogleCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.uncheckAll();
		activity.googleCb.setChecked(true);
		AppSettings.setSearchEngineIndex(0);
	}
}
