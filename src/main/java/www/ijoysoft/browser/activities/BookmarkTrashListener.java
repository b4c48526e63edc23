/*
 * Starts the two-step delete of the bookmark editor. This listener collects the urls of checked
 * rows into activity.selectedItems, and the BookmarkTrashConfirmListener it hands to the dialog
 * reads them back through this object.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import www.ijoysoft.browser.View.draglistview.DragListAdapter;
import xmailos.media.zik.zbrowser.R;

/**
 * Delete button of the bookmark editor: gathers the checked bookmarks and asks for confirmation.
 */
final class BookmarkTrashListener implements View.OnClickListener {
    /**
     * Package-visible because BookmarkTrashConfirmListener reads these three fields through its
     * host.
     */
    final BookMarkEditActivity activity;
    final DragListAdapter adapter;
    final CheckBox selectAllBox;

    BookmarkTrashListener(BookMarkEditActivity activity, DragListAdapter adapter,
                          ImageView deleteButton, CheckBox selectAllBox) {
        this.activity = activity;
        this.adapter = adapter;
        this.selectAllBox = selectAllBox;
    }

    @Override
    public final void onClick(View view) {
        activity.selectedItems = adapter.getUrls(true);
        // If nothing is checked, no dialog is shown.
        if (activity.selectedItems.size() != 0) {
            // The dialog is stored on the activity so the confirm listener can dismiss it after
            // deleting.
            activity.confirmDialog = new BottomConfirmDialog(activity, activity.getResources()
                    .getString(R.string.delete_select_bookmark),
                    new BookmarkTrashConfirmListener(this));
            activity.confirmDialog.show();
        }
    }
}
