/*
 * Clears all history once the user confirms. It empties the in-memory list, calls
 * AppSettings.clearHistory and shows the empty-history background. It then leaves selection state,
 * re-enables the tabs, reloads the WebView and finally closes the confirm dialog.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.List;
import www.ijoysoft.browser.adapter.PanelListAdapter;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

final class ClearHistoryConfirmListener implements OnClickListener {
   private ClearHistoryClickListener parent;
   private final List items;
   private final PanelListAdapter historyAdapter;
   private final PanelListAdapter bookmarkAdapter;

   ClearHistoryConfirmListener(ClearHistoryClickListener parent, List items, PanelListAdapter historyAdapter, PanelListAdapter bookmarkAdapter) {
      this.parent = parent;
      this.items = items;
      this.historyAdapter = historyAdapter;
      this.bookmarkAdapter = bookmarkAdapter;
   }

   public final void onClick(View v) {
      // The shared list is emptied before the adapter is notified, so the refresh shows no rows.
      this.items.clear();
      AppSettings.clearHistory(this.parent.activity);
      this.historyAdapter.notifyDataSetChanged();
      MainActivity.deleteBar.setVisibility(View.GONE);
      // Child 0 is the history screen. It shows the empty-history background in the matching
      // theme.
      if(AppSettings.isNightMode()) {
         MainActivity.tabSwitcher.getChildAt(0).setBackgroundDrawable(this.parent.activity.getResources().getDrawable(R.drawable.no_data_history_night));
      } else {
         MainActivity.tabSwitcher.getChildAt(0).setBackgroundDrawable(this.parent.activity.getResources().getDrawable(R.drawable.no_data_history));
      }

      // Same reset as in ClearDataClickListener; both adapters lose their selection even though
      // only history changed.
      MainActivity.tabSwitcher.setTabsEnabled(true);
      MainActivity.rightTab.setEnabled(true);
      MainActivity.leftTab.setEnabled(true);
      MainActivity.needsRefresh = false;
      MainActivity.webView.reload();
      this.bookmarkAdapter.clearSelection();
      this.historyAdapter.clearSelection();
      // ClearHistoryClickListener stored this dialog in confirmDialog before showing it, so this
      // dismisses the dialog whose button was tapped.
      this.parent.activity.confirmDialog.dismiss();
   }
}
