/*
 * WebViewClient that keeps MainActivity's shared static views and per-tab state in step with page
 * loads. onPageStarted only switches views. onPageFinished does the bookkeeping: it writes the
 * {url, title} pair for the current tab, writes history and refreshes suggestions, then rereads
 * the bookmark urls so the bookmarked flag and the button icon match the finished page.
 */
package www.ijoysoft.browser.activities;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;

import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

/**
 * Follows the web view's pages: a page that starts hides the home grid and shows the loading bar
 * (addressBar); a page that finishes becomes the tab's {url, title}, shows in the address bar,
 * goes into history unless traceless mode is on, and sets the bookmark button.
 */
final class PageLoadClient extends WebViewClient {
    private MainActivity activity;

    PageLoadClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.homeGrid.setVisibility(View.GONE);
        // The loading bar shows under the title bar while the title bar shows.
        MainActivity.addressBar.setVisibility(MainActivity.titleBar.getVisibility());
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        MainActivity.addressBar.setVisibility(View.GONE);
        String title = view.getTitle();
        // The pair goes into whatever tab is current when the load finishes.
        MainActivity.tabData[MainActivity.currentTab] = new String[]{url, title};
        // The false argument to the autocomplete field's setText keeps the suggestion filter from
        // running, so no dropdown pops up for the loaded url.
        MainActivity.urlInput.setText(url, false);
        if (!AppSettings.isTraceless()) {
            AppSettings.addHistory(activity, url, title);
            activity.refreshSuggestions();
        }
        // Bookmarks are reread on every finished page, so bookmarks added since the last load
        // still count.
        MainActivity.bookmarkUrls = MainActivity.bookmarkUrls();
        MainActivity.bookmarked = Arrays.asList(MainActivity.bookmarkUrls).contains(url);
        // Bookmarked takes priority over night mode: a bookmarked page in night mode still gets
        // the title_add_bookmark_y icon.
        if (MainActivity.bookmarked) {
            MainActivity.bookmarkButton.setImageResource(R.drawable.title_add_bookmark_y);
        } else if (AppSettings.isNightMode()) {
            MainActivity.bookmarkButton.setImageResource(R.drawable.title_add_bookmark_night);
        } else {
            MainActivity.bookmarkButton.setImageResource(R.drawable.title_add_bookmark);
        }
    }
}
