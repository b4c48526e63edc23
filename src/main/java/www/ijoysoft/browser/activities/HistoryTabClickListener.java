/*
 * Switches the panel to its history screen when the history tab is tapped. tabSwitcher goes to
 * mode 0 and the title shows the history label. The tab backgrounds and the title and popup icons
 * take their history-state drawables from the night or day set. It mirrors
 * BookmarkTabClickListener with the up/down roles swapped, and matches what TabChangeListener
 * applies for any screen other than 1.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

final class HistoryTabClickListener implements OnClickListener {
   private MainActivity activity;
   private final TextView label;

   HistoryTabClickListener(MainActivity mainActivity, TextView label) {
      this.activity = mainActivity;
      this.label = label;
   }

   public final void onClick(View v) {
      // Mode 0 is the mode ClearHistoryClickListener requires before it offers to clear all
      // history.
      MainActivity.tabSwitcher.setMode(0);
      this.label.setText(this.activity.getResources().getString(R.string.cl_history));
      if(AppSettings.isNightMode()) {
         MainActivity.rightTab.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.right_down_night));
         MainActivity.titleIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.title_history_down_night));
         MainActivity.leftTab.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.left_up_night));
         MainActivity.popIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.pop_bookmark_night));
      } else {
         MainActivity.rightTab.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.right_down));
         MainActivity.titleIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.title_history_down));
         MainActivity.leftTab.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.left_up));
         MainActivity.popIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.pop_bookmark));
      }

   }
}
