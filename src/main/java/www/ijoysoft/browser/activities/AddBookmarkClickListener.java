/*
 * Handles the popup menu's bookmark action by toggling the current page's bookmark state, which
 * lives in the shared static MainActivity.bookmarked flag, and swapping the title-bar bookmark
 * icon to match. In traceless mode nothing changes, but the popup menu is dismissed on every path.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

final class AddBookmarkClickListener implements OnClickListener {
   private MainActivity activity;

   AddBookmarkClickListener(MainActivity mainActivity) {
      activity = mainActivity;
   }

   public final void onClick(View view) {
      if(!AppSettings.isTraceless()) {
         // When the page is already bookmarked, the WebView's current URL goes to
         // MainActivity.toggleBookmark and the icon returns to the unmarked drawable for the
         // active theme.
         if(MainActivity.bookmarked) {
            MainActivity.toggleBookmark(MainActivity.webView.getUrl());
            if(AppSettings.isNightMode()) {
               MainActivity.bookmarkButton.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.title_add_bookmark_night));
            } else {
               MainActivity.bookmarkButton.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.title_add_bookmark));
            }

            MainActivity.bookmarked = false;
         } else if(MainActivity.tabData[MainActivity.currentTab][1] != null && !MainActivity.tabData[MainActivity.currentTab][1].equals("New Tab")) {
            AppSettings.addBookmark(MainActivity.appContext, MainActivity.tabData[MainActivity.currentTab][1], MainActivity.tabData[MainActivity.currentTab][0]);
            MainActivity.bookmarkButton.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.title_add_bookmark_y));
            MainActivity.bookmarked = true;
            Toast.makeText(this.activity, MainActivity.appContext.getResources().getString(R.string.add_bookmark_success), Toast.LENGTH_SHORT).show();
         }
      }

      this.activity.popupMenu.dismiss();
   }
}
