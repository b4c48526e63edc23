/*
 * Reads the box state after the tap has already toggled it, so a box that is now checked checks
 * every row and an unchecked one clears them; it must be registered on a CheckBox because the view
 * is cast unchecked.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;

import www.ijoysoft.browser.View.draglistview.DragListAdapter;

/**
 * Select-all box of the bookmark editor: checks or clears every row.
 */
final class BookmarkSelectAllListener implements View.OnClickListener {
    private final DragListAdapter adapter;

    BookmarkSelectAllListener(BookMarkEditActivity activity, DragListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectAll(((CheckBox) view).isChecked());
    }
}
