/*
 * Handles the yes button; removeAllCookies works asynchronously, and the null argument means no
 * callback reports when it is done.
 */
package www.ijoysoft.browser.activities;

import android.content.DialogInterface;

/** Clears every cookie once the clear-cookies dialog is answered yes. */
final class ClearCookiesConfirmListener implements DialogInterface.OnClickListener {
	ClearCookiesConfirmListener(ClearCookiesClickListener parent) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		MainActivity.cookieManager.removeAllCookies(null);
	}
}
