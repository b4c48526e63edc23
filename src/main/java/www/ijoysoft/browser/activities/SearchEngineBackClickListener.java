/*
 * Click handler that finishes SearchEngineActivity and returns to the screen below it on the back
 * stack.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/** Closes the search engine screen. */
final class SearchEngineBackClickListener implements View.OnClickListener {
	final SearchEngineActivity activity;

	SearchEngineBackClickListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
