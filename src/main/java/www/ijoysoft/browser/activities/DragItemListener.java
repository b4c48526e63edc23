/*
 * Receives move requests from DragListView in the bookmark editor.
 */
package www.ijoysoft.browser.activities;

import www.ijoysoft.browser.View.draglistview.DragListAdapter;
import www.ijoysoft.browser.View.draglistview.DragListView;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

/**
 * Moves a dragged bookmark to where it was dropped and stores the new order.
 */
final class DragItemListener implements DragListView.OnDragItemListener {
    private final BookMarkEditActivity activity;

    DragItemListener(BookMarkEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDragItem(int from, int to) {
        DragListAdapter adapter = (DragListAdapter) ((DragListView) activity
                .findViewById(R.id.DragListView)).getAdapter();
        adapter.move(from, to);
        // The urls are read after the move, so the saved order includes it and storage matches the
        // screen.
        AppSettings.saveBookmarkOrder(activity, adapter.getUrls(false));
    }
}
