/*
 * Click handler for one search engine box. It makes the boxes act like a radio group, then saves
 * the chosen engine's index.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.util.AppSettings;

/** Checks this engine box alone and stores index 3. */
final class StartpageCheckListener implements View.OnClickListener {
	final SearchEngineActivity activity;

	StartpageCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Clearing every box must come first, or the old engine's box would stay checked beside
		// this one.
		activity.uncheckAll();
		activity.startpageCb.setChecked(true);
		AppSettings.setSearchEngineIndex(3);
	}
}
