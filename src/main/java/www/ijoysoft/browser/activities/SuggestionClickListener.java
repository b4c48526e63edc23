/*
 * Opens an autocomplete suggestion when it is tapped. The row's url text goes into the address
 * field, is recorded at the front of recentUrls and is loaded through MainActivity.openUrl. The
 * keyboard is then hidden.
 */
package www.ijoysoft.browser.activities;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;
import xmailos.media.zik.zbrowser.R;

final class SuggestionClickListener implements OnItemClickListener {
   private MainActivity activity;

   SuggestionClickListener(MainActivity mainActivity) {
      activity = mainActivity;
   }

   public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      try {
         String url = ((TextView)view.findViewById(R.id.url)).getText().toString();
         MainActivity.urlInput.setText(url);
         this.activity.recentUrls.add(0, MainActivity.urlInput.getText().toString());
         // recentUrls is capped at five: after the insert at index 0, a sixth entry at index 5,
         // the oldest, is dropped.
         if(this.activity.recentUrls.size() > 5) {
            this.activity.recentUrls.remove(5);
         }

         MainActivity.openUrl(url);
         MainActivity.urlInput.setPadding(MainActivity.urlPadding, 0, MainActivity.urlPadding, 0);
         ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(MainActivity.urlInput.getWindowToken(), 0);
      } catch (NullPointerException e) {
         // A NullPointerException anywhere above, such as from a row without R.id.url, is logged,
         // and the remaining steps are skipped.
         Log.e("Browser Error: ", "NullPointerException on item click");
      }
   }
}
