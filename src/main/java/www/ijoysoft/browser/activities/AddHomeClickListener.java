/*
 * Adds the page in the shared current web view as a home-screen shortcut when its popup menu item
 * is clicked. The click needs a non-null title and URL, and a title that differs from
 * MainActivity.blankTitle. The host taken from the URL is passed along as the icon value. A title
 * already in MainActivity.titles stops the add and only closes the menu.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.Toast;

import xmailos.media.zik.zbrowser.R;

// Listener: add current page to home screen
final class AddHomeClickListener implements View.OnClickListener {
    private MainActivity activity;

    AddHomeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Title and URL are read from the static MainActivity.currentWebView, so the click depends
        // on MainActivity having set it.
        if (MainActivity.currentWebView != null && MainActivity.currentWebView.getTitle() != null
                && MainActivity.currentWebView.getUrl() != null
                && !MainActivity.currentWebView.getTitle().equals(MainActivity.blankTitle)) {
            String urlTitle = MainActivity.currentWebView.getTitle();
            String urlLink = MainActivity.currentWebView.getUrl();
            if (urlTitle != null && !urlTitle.equals("") && urlLink != null && !urlLink.equals("")) {
                String urlIcon = MainActivity.extractHost(MainActivity.currentWebView.getUrl());
                // Duplicates are matched by title only, so two pages with different URLs but the
                // same title count as already added.
                for (Object alreadyAdded : MainActivity.titles) {
                    if (((String) alreadyAdded).equals(urlTitle)) {
                        activity.popupMenu.dismiss();
                        return;
                    }
                }
                // A page titled "New Tab" gets no shortcut and no toast, but the menu still closes
                // below.
                if (!urlTitle.equals("New Tab")) {
                    activity.addHomeShortcut(urlTitle, urlLink, urlIcon);
                    Toast.makeText(activity,
                            activity.getResources().getString(R.string.add_home_success),
                            Toast.LENGTH_SHORT).show();
                }
                activity.popupMenu.dismiss();
            }
        }
    }
}
