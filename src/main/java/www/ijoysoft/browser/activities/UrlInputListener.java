/*
 * Editor-action handler for the address field. It opens the typed text, closes the suggestion
 * dropdown and hides the soft keyboard.
 */
package www.ijoysoft.browser.activities;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

/**
 * The keyboard's go or enter key in the address bar opens what was typed.
 */
final class UrlInputListener implements OnEditorActionListener {
    private MainActivity activity;

    UrlInputListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Neither actionId nor event is checked, so any editor action opens the text as typed.
        MainActivity.openUrl(view.getText().toString());
        MainActivity.urlInput.dismissDropDown();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Returning true marks the action as handled, so the keyboard's default action does not
        // also run.
        return true;
    }
}
