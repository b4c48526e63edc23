/*
 * Click handler that starts SearchEngineActivity from any settings screen, using the given
 * activity as the Intent's context.
 */
package www.ijoysoft.browser.activities;

import android.content.Intent;
import android.view.View;

/** Opens the search engine screen. */
final class SearchEngineListener implements View.OnClickListener {
	final BaseSettingsActivity activity;

	SearchEngineListener(BaseSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(activity, SearchEngineActivity.class));
	}
}
