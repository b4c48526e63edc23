/*
 * Keeps the panel header in step when the user swipes between its screens. onScreenChanged gets
 * the new screen index and updates the title text, the two tab backgrounds, and the title and
 * popup icons. It also sets the visibility of the list header and the clear-history row. Screen 1
 * gets the bookmark look and any other index the history look, using the drawables of
 * BookmarkTabClickListener and HistoryTabClickListener. The constructor does not keep the
 * activity; shared views come from MainActivity statics.
 */
package www.ijoysoft.browser.activities;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import lib.ui.widget.scroll.OnScreenChangeListener;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

final class TabChangeListener implements OnScreenChangeListener {
   private final TextView titleView;
   private final TextView listHeader;
   private final TextView clearRow;

   TabChangeListener(MainActivity mainActivity, TextView titleView, TextView listHeader, TextView clearRow) {
      this.titleView = titleView;
      this.listHeader = listHeader;
      this.clearRow = clearRow;
   }

   /**
    * Only position 1 counts as bookmarks, so 0 and any other value, even one out of range, take
    * the history branch.
    */
   public final void onScreenChanged(int position) {
      Log.i("kevinz", String.valueOf(position));
      if(position == 1) {
         this.titleView.setText(MainActivity.appContext.getResources().getString(R.string.cl_bookmark));
         // Bookmark state: right tab up, left tab down, the plain title icon and the down popup
         // icon, each replaced by its _night drawable in night mode.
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
      } else {
         this.titleView.setText(MainActivity.appContext.getResources().getString(R.string.cl_history));
         // History state reverses the pair: right tab down, left tab up, the down title icon and
         // the plain popup icon.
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

      // listHeader is hidden on both screens. clearRow is visible only on history, matching
      // the rule in ClearDataClickListener.
      if(position == 1) {
         this.listHeader.setVisibility(View.GONE);
         this.clearRow.setVisibility(View.GONE);
      } else {
         this.listHeader.setVisibility(View.GONE);
         this.clearRow.setVisibility(View.VISIBLE);
      }

   }
}
