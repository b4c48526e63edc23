/*
 * Toggles traceless mode from the popup menu. Turning it on stores the flag, stops the shared
 * CookieManager from accepting cookies, removes the address-field autocomplete adapter, updates
 * the toggle icon and shows a toast. Turning it off restores cookie acceptance from the cookie
 * setting, calls clearSession, sets the off icon and shows a toast.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

final class TracelessToggleListener implements OnClickListener {
   private final ImageView imageView;
   private final TextView textView;
   private MainActivity activity;

   TracelessToggleListener(MainActivity mainActivity, ImageView imageView, TextView textView) {
      activity = mainActivity;
      this.imageView = imageView;
      this.textView = textView;
   }

   public final void onClick(View view) {
      // The current AppSettings value decides the direction, so each tap flips it.
      if(!AppSettings.isTraceless()) {
         AppSettings.setTraceless(true);
         MainActivity.cookieManager.setAcceptCookie(false);
         MainActivity.urlInput.setAdapter(null);
         if(AppSettings.isNightMode()) {
            this.imageView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.no_trace_down_night));
         } else {
            // In day mode the icon and label are left to AppSettings.updateTracelessViews, while
            // the night branch sets only the night icon here.
            AppSettings.updateTracelessViews(MainActivity.appContext, this.imageView, this.textView);
         }

         Toast.makeText(this.activity, MainActivity.appContext.getResources().getString(R.string.open_traceless), Toast.LENGTH_SHORT).show();
      } else {
         AppSettings.setTraceless(false);
         // Cookie acceptance returns to the saved cookie preference, so it stays off if the user
         // disabled cookies.
         MainActivity.cookieManager.setAcceptCookie(AppSettings.isCookiesEnabled());
         this.activity.clearSession();
         if(AppSettings.isNightMode()) {
            this.imageView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.no_trace_up_night));
         } else {
            this.imageView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.no_trace_up));
         }

         Toast.makeText(this.activity, MainActivity.appContext.getResources().getString(R.string.close_traceless), Toast.LENGTH_SHORT).show();
      }

      // Every path dismisses popupMenu, so it must be set whenever this listener can fire.
      this.activity.popupMenu.dismiss();
   }
}
