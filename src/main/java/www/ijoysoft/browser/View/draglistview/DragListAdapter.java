/*
 * Adapts bookmark rows for a selectable list and lets a row be moved, carrying its check mark
 * along with it.
 */
package www.ijoysoft.browser.View.draglistview;

import android.app.Activity;

import java.util.List;

import www.ijoysoft.browser.adapter.SelectableListAdapter;
import www.ijoysoft.browser.callback.SelectionCallback;

/**
 * The bookmarks of DragListView; rows are String[1][3] {{title, url, null}}.
 */
public final class DragListAdapter extends SelectableListAdapter {
    public DragListAdapter(Activity activity, List rows, SelectionCallback callback) {
        super(activity, rows, callback);
    }

    @Override
    protected final String[] texts(int position) {
        // Only the first inner array of each row is shown.
        return ((String[][]) rows.get(position))[0];
    }

    // The row at from, with its check, goes to to.
    public final void move(int from, int to) {
        // Remove happens before add, so to counts positions after the removal: moving 0 to 2 in
        // [a, b, c] gives [b, c, a].
        rows.add(to, rows.remove(from));
        // checked must keep the same length and order as rows, or a check would land on another
        // bookmark.
        checked.add(to, checked.remove(from));
        notifyDataSetChanged();
    }
}
