/*
 * Click handler that starts TextSizeActivity from any settings screen, using the given activity as
 * context.
 */
package www.ijoysoft.browser.activities;

import android.content.Intent;
import android.view.View;

/** Opens the text size screen. */
final class TextSizeListener implements View.OnClickListener {
	final BaseSettingsActivity activity;

	TextSizeListener(BaseSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(activity, TextSizeActivity.class));
	}
}
