/*
 * Handles the delete action of the panel's selection mode. It reads the selected positions from
 * both adapters and opens a BottomConfirmDialog for whichever list the tabSwitcher mode names. It
 * then immediately leaves selection mode, resets the panel chrome, re-enables the tabs, reloads
 * the WebView and clears both selections. The removal itself happens later in
 * HistoryDeleteListener or BookmarkDeleteListener, which use this object to reach the activity and
 * its confirmDialog.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import java.util.List;
import www.ijoysoft.browser.adapter.PanelListAdapter;
import xmailos.media.zik.zbrowser.R;

final class ClearDataClickListener implements OnClickListener {
   /**
    * Package-visible; both delete listeners read it to load drawables and dismiss confirmDialog.
    */
   final MainActivity activity;
   private final PanelListAdapter historyAdapter;
   private final PanelListAdapter bookmarkAdapter;
   private final TextView listHeader;
   private final TextView clearRow;
   private final List historyItems;
   /**
    * Passed on to HistoryDeleteListener, which uses column 0 of a row as the history URL to
    * delete.
    */
   private final String[][] urlPairs;
   private final List bookmarkItems;

   ClearDataClickListener(MainActivity mainActivity, PanelListAdapter historyAdapter, PanelListAdapter bookmarkAdapter, TextView listHeader, TextView clearRow, List historyItems, String[][] urlPairs, List bookmarkItems) {
      this.activity = mainActivity;
      this.historyAdapter = historyAdapter;
      this.bookmarkAdapter = bookmarkAdapter;
      this.listHeader = listHeader;
      this.clearRow = clearRow;
      this.historyItems = historyItems;
      this.urlPairs = urlPairs;
      this.bookmarkItems = bookmarkItems;
   }

   public final void onClick(View v) {
      List historySelected = this.historyAdapter.getSelectedItems();
      List bookmarkSelected = this.bookmarkAdapter.getSelectedItems();
      // Mode 0 is history and any other mode is bookmarks. With nothing selected in the active
      // list the method returns early, so selection mode and the tab lock stay as they are.
      if(MainActivity.tabSwitcher.getMode() == 0) {
         if(historySelected.size() == 0) {
            return;
         }

         this.activity.confirmDialog = new BottomConfirmDialog(MainActivity.appContext, this.activity.getResources().getString(R.string.delete_select_history), new HistoryDeleteListener(this, historySelected, this.historyItems, this.urlPairs, this.historyAdapter));
         this.activity.confirmDialog.show();
      } else {
         if(bookmarkSelected.size() == 0) {
            return;
         }

         this.activity.confirmDialog = new BottomConfirmDialog(MainActivity.appContext, this.activity.getResources().getString(R.string.delete_select_bookmark), new BookmarkDeleteListener(this, bookmarkSelected, this.bookmarkItems, this.bookmarkAdapter));
         this.activity.confirmDialog.show();
      }

      // show() does not wait for an answer, so this reset runs before the user confirms or
      // cancels.
      if(MainActivity.tabSwitcher.getMode() == 0) {
         this.historyAdapter.setSelectMode(false);
         MainActivity.deleteBar.setVisibility(View.GONE);
         this.listHeader.setVisibility(View.GONE);
         // The clear-history row is shown for history and hidden for bookmarks.
         this.clearRow.setVisibility(View.VISIBLE);
         this.historyAdapter.notifyDataSetChanged();
      } else {
         this.bookmarkAdapter.setSelectMode(false);
         MainActivity.deleteBar.setVisibility(View.GONE);
         this.listHeader.setVisibility(View.GONE);
         this.clearRow.setVisibility(View.GONE);
         this.bookmarkAdapter.notifyDataSetChanged();
      }

      MainActivity.tabSwitcher.setTabsEnabled(true);
      MainActivity.rightTab.setEnabled(true);
      MainActivity.leftTab.setEnabled(true);
      MainActivity.needsRefresh = false;
      MainActivity.webView.reload();
      this.bookmarkAdapter.clearSelection();
      this.historyAdapter.clearSelection();
   }
}
