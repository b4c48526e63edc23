/*
 * Closes BookMarkEditActivity when its back button is tapped, returning to the screen below it on
 * the activity stack.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/**
 * Back button of the bookmark editor.
 */
final class BookmarkBackListener implements View.OnClickListener {
    private final BookMarkEditActivity activity;

    BookmarkBackListener(BookMarkEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
