/*
 * Clears every engine box through the activity before checking yandexCb, since the reverse order
 * would uncheck it too, then saves 6, Yandex's place in AppSettings' engine list.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.util.AppSettings;

/** Checks this engine box alone and stores index 6. */
final class YandexCheckListener implements View.OnClickListener {
	final SearchEngineActivity activity;

	YandexCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.uncheckAll();
		activity.yandexCb.setChecked(true);
		AppSettings.setSearchEngineIndex(6);
	}
}
