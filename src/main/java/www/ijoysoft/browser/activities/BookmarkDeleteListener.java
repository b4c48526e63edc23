/*
 * Runs when the user confirms deletion of selected bookmarks. Each selected row is removed from
 * the bookmark list and a URL is passed to MainActivity.toggleBookmark. When the list empties, the
 * panel is restored. The adapter is then refreshed and the confirm dialog closed.
 * ClearDataClickListener builds it, and its activity supplies the resources and the dialog.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.List;
import www.ijoysoft.browser.adapter.PanelListAdapter;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

final class BookmarkDeleteListener implements OnClickListener {
   private ClearDataClickListener parent;
   /**
    * Selected row positions as Integers; the offset arithmetic below expects them in ascending
    * order.
    */
   private final List items;
   private final List list;
   private final PanelListAdapter adapter;

   BookmarkDeleteListener(ClearDataClickListener parent, List items, List list, PanelListAdapter adapter) {
      this.parent = parent;
      this.items = items;
      this.list = list;
      this.adapter = adapter;
   }

   public final void onClick(View v) {
      // Each earlier removal shifts later rows up by one, so the i-th selected position is reduced
      // by i. Example: selected [2, 5] removes index 2, then index 5-1=4, which is the row that
      // was at 5.
      for(int i = 0; i < this.items.size(); ++i) {
         this.list.remove(((Integer)this.items.get(i)).intValue() - i);
         MainActivity.toggleBookmark(MainActivity.bookmarkUrls[((Integer)this.items.get(i)).intValue() - i]);
      }

      // Once no bookmarks remain, child 1 shows the empty-bookmarks background and the tabs are
      // re-enabled.
      if(this.list.size() == 0) {
         MainActivity.deleteBar.setVisibility(View.GONE);
         if(AppSettings.isNightMode()) {
            MainActivity.tabSwitcher.getChildAt(1).setBackgroundDrawable(this.parent.activity.getResources().getDrawable(R.drawable.no_data_bookmarks_night));
         } else {
            MainActivity.tabSwitcher.getChildAt(1).setBackgroundDrawable(this.parent.activity.getResources().getDrawable(R.drawable.no_data_bookmarks));
         }

         MainActivity.tabSwitcher.setTabsEnabled(true);
         MainActivity.rightTab.setEnabled(true);
         MainActivity.leftTab.setEnabled(true);
         MainActivity.needsRefresh = false;
      }

      // The adapter is notified whether or not rows remain, and the dialog is dismissed last
      // through the parent's activity.
      this.adapter.notifyDataSetChanged();
      this.parent.activity.confirmDialog.dismiss();
   }
}
