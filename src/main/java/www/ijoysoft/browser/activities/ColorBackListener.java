/*
 * Back button of ChangColorActivity; ColorItemClickListener has already stored each tapped colour,
 * so finishing loses nothing.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/**
 * Closes the colour screen.
 */
final class ColorBackListener implements View.OnClickListener {
    private final ChangColorActivity activity;

    ColorBackListener(ChangColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
