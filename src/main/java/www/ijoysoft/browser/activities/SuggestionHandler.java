/*
 * Handles messages on the thread of this handler's Looper. For what == 1 it binds the shared
 * suggestion list to the address field's autocomplete through a SimpleAdapter. Each row maps the
 * title and url keys to the two text views of the night or day layout.
 */
package www.ijoysoft.browser.activities;

import android.os.Handler;
import android.os.Message;
import android.widget.SimpleAdapter;

import java.util.List;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

final class SuggestionHandler extends Handler {
   private final List items;

   SuggestionHandler(MainActivity mainActivity, List list) {
      this.items = list;
   }

   public final void handleMessage(Message message) {
      switch(message.what) {
      case 1:
         // In traceless mode no adapter is set, so no suggestions appear; any other message code
         // is ignored.
         if(!AppSettings.isTraceless()) {
            SimpleAdapter simpleadapter;
            if(AppSettings.isNightMode()) {
               simpleadapter = new SimpleAdapter(MainActivity.appContext, this.items, R.layout.two_line_autocomplete_night, new String[]{"title", "url"}, new int[]{R.id.title, R.id.url});
               MainActivity.urlInput.setAdapter(simpleadapter);
            } else {
               simpleadapter = new SimpleAdapter(MainActivity.appContext, this.items, R.layout.two_line_autocomplete, new String[]{"title", "url"}, new int[]{R.id.title, R.id.url});
               MainActivity.urlInput.setAdapter(simpleadapter);
            }
         }
      default:
      }
   }
}
