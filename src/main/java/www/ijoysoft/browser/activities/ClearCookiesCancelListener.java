/*
 * Used as a button handler of the clear-cookies dialog; it acts the same whichever button it is
 * bound to.
 */
package www.ijoysoft.browser.activities;

import android.content.DialogInterface;

/** Closes the clear-cookies dialog and keeps the cookies. */
final class ClearCookiesCancelListener implements DialogInterface.OnClickListener {
	ClearCookiesCancelListener(ClearCookiesClickListener parent) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
