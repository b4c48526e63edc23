/*
 * Clears every engine box through the activity before checking yahooCb, since the reverse order
 * would uncheck it too, then saves 2, Yahoo's place in AppSettings' engine list.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.util.AppSettings;

/** Checks this engine box alone and stores index 2. */
final class YahooCheckListener implements View.OnClickListener {
	final SearchEngineActivity activity;

	YahooCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.uncheckAll();
		activity.yahooCb.setChecked(true);
		AppSettings.setSearchEngineIndex(2);
	}
}
