/*
 * Runs after the bookmark editor's delete dialog is confirmed, reaching the activity, adapter and
 * select-all box through the BookmarkTrashListener that opened it.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Confirms the bookmark editor's delete: removes the gathered bookmarks and reloads the list.
 */
final class BookmarkTrashConfirmListener implements View.OnClickListener {
    private final BookmarkTrashListener host;

    BookmarkTrashConfirmListener(BookmarkTrashListener host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        for (Object url : host.activity.selectedItems) {
            AppSettings.removeBookmark(host.activity, (String) url);
        }
        // The list is rebuilt from storage only after all removals, so it shows exactly what is
        // left.
        host.adapter.updateData(BookMarkEditActivity.buildBookmarkList());
        // Clearing the checks resets the select-all box and the delete icon through
        // SelectionListener.
        host.adapter.selectAll(false);
        // With no bookmarks left, select-all is disabled so it cannot be ticked over an empty
        // list.
        host.selectAllBox.setEnabled(host.adapter.getCount() > 0);
        host.activity.confirmDialog.dismiss();
    }
}
