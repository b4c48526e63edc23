/*
 * Opens a BottomConfirmDialog for clearing all history, but only when the history list has items
 * and the panel is in mode 0. The dialog's confirm listener receives the list and both adapters
 * and does the clearing; this class only builds the dialog and stores it on the activity.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.List;
import www.ijoysoft.browser.adapter.PanelListAdapter;
import xmailos.media.zik.zbrowser.R;

final class ClearHistoryClickListener implements OnClickListener {
   /**
    * Package-visible; ClearHistoryConfirmListener reads it for resources and the stored
    * confirmDialog.
    */
   final MainActivity activity;
   private final List items;
   private final PanelListAdapter historyAdapter;
   private final PanelListAdapter bookmarkAdapter;

   ClearHistoryClickListener(MainActivity mainActivity, List items, PanelListAdapter historyAdapter, PanelListAdapter bookmarkAdapter) {
      this.activity = mainActivity;
      this.items = items;
      this.historyAdapter = historyAdapter;
      this.bookmarkAdapter = bookmarkAdapter;
   }

   public final void onClick(View v) {
      if(this.items.size() != 0 && MainActivity.tabSwitcher.getMode() == 0) {
         this.activity.confirmDialog = new BottomConfirmDialog(MainActivity.appContext, this.activity.getResources().getString(R.string.clear3), this.activity.getResources().getString(R.string.clear_history), new ClearHistoryConfirmListener(this, this.items, this.historyAdapter, this.bookmarkAdapter));
         this.activity.confirmDialog.show();
      }
   }
}
