/*
 * Switches the history/bookmark panel to its bookmark screen when the bookmark tab is tapped. It
 * sets tabSwitcher mode 1, relabels the title, and swaps the two tab backgrounds and the title and
 * popup icons to their bookmark-state drawables, in night or day variants. TabChangeListener
 * applies the same drawables for screen 1, and HistoryTabClickListener is the counterpart for mode
 * 0.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

final class BookmarkTabClickListener implements OnClickListener {
   private MainActivity activity;
   private final TextView label;

   BookmarkTabClickListener(MainActivity mainActivity, TextView label) {
      this.activity = mainActivity;
      this.label = label;
   }

   public final void onClick(View v) {
      // Mode 1 is the bookmark screen; ClearDataClickListener and ClearHistoryClickListener read
      // the mode back to decide which list they act on.
      MainActivity.tabSwitcher.setMode(1);
      this.label.setText(this.activity.getResources().getString(R.string.cl_bookmark));
      // Every drawable here has a _night counterpart, so a change to one branch needs the same
      // change in the other.
      if(AppSettings.isNightMode()) {
         MainActivity.rightTab.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.right_up_night));
         MainActivity.titleIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.title_history_night));
         MainActivity.leftTab.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.left_down_night));
         MainActivity.popIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.pop_bookmark_down_night));
      } else {
         MainActivity.rightTab.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.right_up));
         MainActivity.titleIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.title_history));
         MainActivity.leftTab.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.left_down));
         MainActivity.popIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.pop_bookmark_down));
      }

   }
}
