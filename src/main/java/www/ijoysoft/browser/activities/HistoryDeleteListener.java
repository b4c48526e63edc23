/*
 * Deletes the selected history entries after the user confirms. Each selected position is removed
 * from the displayed list, and its URL is passed to AppSettings.deleteHistory. The adapter is then
 * refreshed, and the empty-history background and tabs are restored when nothing remains. Finally
 * the WebView reloads and the dialog closes.
 */
package www.ijoysoft.browser.activities;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.List;
import www.ijoysoft.browser.adapter.PanelListAdapter;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

final class HistoryDeleteListener implements OnClickListener {
   private ClearDataClickListener parent;
   private final List items;
   /**
    * Rows shown by the history adapter; it shrinks as entries are removed.
    */
   private final List list;
   private final String[][] urls;
   private final PanelListAdapter adapter;

   HistoryDeleteListener(ClearDataClickListener parent, List items, List list, String[][] urls, PanelListAdapter adapter) {
      this.parent = parent;
      this.items = items;
      this.list = list;
      this.urls = urls;
      this.adapter = adapter;
   }

   public final void onClick(View v) {
      // List removal subtracts i because earlier removals shift rows up, e.g. [1, 3] removes index
      // 1, then 2. The URL lookup uses the raw position into urls, which this loop leaves
      // unchanged.
      for(int i = 0; i < this.items.size(); ++i) {
         Log.i("kevinz-ooo", "" + this.items.get(i));
         this.list.remove(((Integer)this.items.get(i)).intValue() - i);
         AppSettings.deleteHistory(this.parent.activity, this.urls[((Integer)this.items.get(i)).intValue()][0]);
      }

      this.adapter.notifyDataSetChanged();
      // Once no history remains, child 0 shows the empty-history background and the tabs are
      // re-enabled.
      if(this.list.size() == 0) {
         MainActivity.deleteBar.setVisibility(View.GONE);
         if(AppSettings.isNightMode()) {
            MainActivity.tabSwitcher.getChildAt(0).setBackgroundDrawable(this.parent.activity.getResources().getDrawable(R.drawable.no_data_history_night));
         } else {
            MainActivity.tabSwitcher.getChildAt(0).setBackgroundDrawable(this.parent.activity.getResources().getDrawable(R.drawable.no_data_history));
         }

         MainActivity.tabSwitcher.setTabsEnabled(true);
         MainActivity.rightTab.setEnabled(true);
         MainActivity.leftTab.setEnabled(true);
      }

      // The refresh flag is cleared and the page reloaded even when rows remain, unlike the
      // bookmark path.
      MainActivity.needsRefresh = false;
      MainActivity.webView.reload();
      this.parent.activity.confirmDialog.dismiss();
   }
}
