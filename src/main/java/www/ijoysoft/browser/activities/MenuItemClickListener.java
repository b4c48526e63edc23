/*
 * Handles taps on the menu grid: it hides the soft keyboard, marks the tapped item through
 * selectMenuItem, then picks an action by position.
 */
package www.ijoysoft.browser.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import com.ijoysoft.appwall.AppWall;
import www.ijoysoft.browser.Dialog.BottomMenuDialog;
import xmailos.media.zik.zbrowser.R;

final class MenuItemClickListener implements OnItemClickListener {
   private MainActivity activity;

   MenuItemClickListener(MainActivity mainActivity) {
      activity = mainActivity;
   }

   public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
      this.activity.selectMenuItem(position);
      // A position equal to titles.size() opens a BottomMenuDialog, position 0 shows the AppWall,
      // and any other position counts the click and loads urls at that index. Example: with 8
      // titles, position 8 opens the dialog and position 3 loads urls.get(3).
      if(position == MainActivity.titles.size()) {
         this.activity.menuDialog = new BottomMenuDialog(MainActivity.appContext, R.style.bottom_menu_dialog);
         this.activity.menuDialog.show();
      } else if(position != 0) {
         ++MainActivity.clickCount;
         MainActivity.webView.loadUrl((String)MainActivity.urls.get(position));
         // Entries whose icon string equals GIFT_ICON also go through loadGift, with the title,
         // findTitle's result for the URL, and the position.
         if(((String)MainActivity.icons.get(position)).equals(MainActivity.GIFT_ICON)) {
            String title = (String)MainActivity.titles.get(position);
            this.activity.loadGift(title, MainActivity.findTitle((String)MainActivity.urls.get(position)), position);
         }
      } else {
         AppWall.show(this.activity);
      }
   }
}
