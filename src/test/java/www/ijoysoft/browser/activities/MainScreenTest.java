/*
 * Robolectric tests of the main browser screen. @Before builds a fresh MainActivity and keeps its
 * controller and a shadow of the static webView, so tests can read the last loaded URL and the
 * client and download listener the activity installed. Tests type into the address bar, simulate
 * finished pages, click popup menu rows and tap home grid cells, then assert on MainActivity's
 * static fields and on AppSettings. Screens.start builds a second main screen part way through
 * some tests to show that stored state survives a restart.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept so tests can pause and resume this same activity; the settings tests show that changed
     * settings reach the web view only after that cycle.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ShadowWebView web;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // webView is static and set during setup, so the shadow must be taken after setup and
        // again for every test.
        web = shadowOf(MainActivity.webView);
    }

    private void type(String text) {
        MainActivity.urlInput.setText(text);
        // Running the GO action acts like pressing the keyboard's go key, which makes the address
        // bar load or search its text.
        MainActivity.urlInput.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    // Plays the page's part: the page at url finished loading.
    private void finishPage(String url) {
        // loadUrl records url in the shadow, then onPageFinished is called directly on the
        // installed client because no page actually loads in the test.
        MainActivity.webView.loadUrl(url);
        web.getWebViewClient().onPageFinished(MainActivity.webView, url);
    }

    private void menuRow(int id) {
        activity.findViewById(R.id.menu_button).performClick();
        // popupMenu is read only after menu_button is clicked, and id is then looked up inside its
        // content view.
        activity.popupMenu.getContentView().findViewById(id).performClick();
    }

    private void tapCell(int position) {
        GridView grid = activity.homeGrid;
        // getView builds a cell view to pass as the clicked view; position is also used as the
        // item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void addressesLoadAndOtherWordsAreSearched() {
        type("example.com");
        assertEquals("http://example.com", web.getLastLoadedUrl());
        type("https://a.org/x y");
        assertEquals("https://a.org/x y", web.getLastLoadedUrl());
        type("   ");
        assertEquals("https://a.org/x y", web.getLastLoadedUrl());
        type("cheap flights");
        assertEquals("https://www.google.com/search?q=cheap%20flights", web.getLastLoadedUrl());
    }

    @Test
    public void finishedPageIsShownRecordedAndMarkedBookmarked() {
        // B is bookmarked first so that finishing b.org sets bookmarked. Finishing a.org fills tab
        // 0, the address bar and the first history row. With traceless on, c.org is not recorded
        // and history stays at two.
        AppSettings.addBookmark(activity, "B", "http://b.org/");
        finishPage("http://a.org/");
        assertEquals("http://a.org/", MainActivity.tabData[0][0]);
        assertEquals("http://a.org/", MainActivity.urlInput.getText().toString());
        assertEquals("http://a.org/", MainActivity.getHistory(activity)[0][0]);
        assertFalse(MainActivity.bookmarked);
        finishPage("http://b.org/");
        assertTrue(MainActivity.bookmarked);
        AppSettings.setTraceless(true);
        finishPage("http://c.org/");
        assertEquals(2, MainActivity.getHistory(activity).length);
    }

    @Test
    public void suggestionsShowHistoryAndOpenTheTappedRow() {
        finishPage("http://news.org/");
        // One history entry gives one suggestion. Clicking its row records it in recentUrls and
        // loads it, and switching traceless on removes the suggestion adapter entirely.
        assertEquals(1, MainActivity.urlInput.getAdapter().getCount());
        View row = MainActivity.urlInput.getAdapter().getView(0, null, activity.homeGrid);
        MainActivity.urlInput.getOnItemClickListener().onItemClick(null, row, 0, 0);
        assertEquals("http://news.org/", activity.recentUrls.get(0));
        assertEquals("http://news.org/", web.getLastLoadedUrl());
        menuRow(R.id.menu_traceless);
        assertNull(MainActivity.urlInput.getAdapter());
    }

    @Test
    public void homeGridOpensWallSitesGiftAndMenu() {
        // Cell 0 only shows a toast, and cells 1 and 3 load their URLs. After cell 3 is tapped it
        // no longer shows the gift icon, and a new main screen keeps it that way and no longer
        // titles it "Gift". Position titles.size() is the extra last cell, which opens the menu
        // dialog.
        tapCell(0);
        assertEquals("App wall", ShadowToast.getTextOfLatestToast());
        tapCell(1);
        assertEquals(MainActivity.urls.get(1), web.getLastLoadedUrl());
        tapCell(3);
        assertEquals(MainActivity.urls.get(3), web.getLastLoadedUrl());
        assertNotEquals(MainActivity.GIFT_ICON, MainActivity.icons.get(3));
        tapCell(MainActivity.titles.size());
        assertTrue(activity.menuDialog.isShowing());
        Screens.start();
        assertNotEquals(MainActivity.GIFT_ICON, MainActivity.icons.get(3));
        assertNotEquals("Gift", MainActivity.titles.get(3));
    }

    @Test
    public void menuBookmarksAndAddsAShortcutOnce() {
        // The bookmark row toggles the current page on and off. Adding to home twice adds only one
        // cell, and the count is the same on a new main screen.
        finishPage("http://a.org/");
        menuRow(R.id.menu_bookmark);
        assertEquals("http://a.org/", MainActivity.getBookmarks()[0][0]);
        menuRow(R.id.menu_bookmark);
        assertEquals(0, MainActivity.getBookmarks().length);
        int count = MainActivity.titles.size();
        menuRow(R.id.menu_add_home);
        menuRow(R.id.menu_add_home);
        assertEquals(count + 1, MainActivity.titles.size());
        Screens.start();
        assertEquals(count + 1, MainActivity.titles.size());
    }

    @Test
    public void noImagesAndTracelessSwitchOnAndOff() {
        // The images row toggles image loading with a toast. Traceless stops cookies only after a
        // pause and resume, and switching it off accepts cookies again and clears the cookie set
        // while it was on.
        menuRow(R.id.menu_no_images);
        assertFalse(MainActivity.webView.settings.getLoadsImagesAutomatically());
        assertEquals("Images off", ShadowToast.getTextOfLatestToast());
        menuRow(R.id.menu_no_images);
        assertTrue(MainActivity.webView.settings.getLoadsImagesAutomatically());
        menuRow(R.id.menu_traceless);
        assertTrue(AppSettings.isTraceless());
        controller.pause().resume();
        assertFalse(MainActivity.cookieManager.acceptCookie());
        MainActivity.cookieManager.setCookie("http://a.org/", "k=v");
        menuRow(R.id.menu_traceless);
        assertFalse(AppSettings.isTraceless());
        assertTrue(MainActivity.cookieManager.acceptCookie());
        assertFalse(MainActivity.cookieManager.hasCookies());
    }

    @Test
    public void fullScreenHidesTheTitleBarAndComesBack() {
        // Full screen hides the title bar. The status bar's menu button opens the same popup to
        // leave it, after which the status bar is gone and the content height is -1, MATCH_PARENT.
        // The address bar and the panel button must still work afterwards.
        menuRow(R.id.menu_full_screen);
        assertEquals(View.GONE, MainActivity.titleBar.getVisibility());
        activity.findViewById(R.id.status_menu).performClick();
        activity.popupMenu.getContentView().findViewById(R.id.menu_full_screen).performClick();
        assertEquals(View.VISIBLE, MainActivity.titleBar.getVisibility());
        assertEquals(View.GONE, MainActivity.statusBar.getVisibility());
        assertEquals(-1, MainActivity.contentLayout.getLayoutParams().height);
        type("example.com");
        assertEquals("http://example.com", web.getLastLoadedUrl());
        activity.findViewById(R.id.panel_button).performClick();
        assertTrue(www.ijoysoft.browser.View.PopupWindowHolder.window.isShowing());
    }

    @Test
    public void bottomMenuOpensEachScreenAndNightMode() {
        // Each bottom menu row must start its own screen, which Screens.next asserts. Clicking day
        // position 0 leaves HistoryActivity.position at 1, so the stored day index counts from
        // one.
        Screens.openBottomMenu(activity).findViewById(R.id.menu_settings).performClick();
        Screens.next(activity, BaseSettingsActivity.class);
        Screens.openBottomMenu(activity).findViewById(R.id.menu_downloads).performClick();
        Screens.next(activity, DownloadFileActivity.class);
        Screens.openBottomMenu(activity).findViewById(R.id.menu_theme).performClick();
        Screens.next(activity, ChangColorActivity.class);
        AppSettings.addHistory(activity, "http://a.org/", "A");
        ListView days = (ListView) Screens.openBottomMenu(activity).findViewById(R.id.menu_days);
        days.performItemClick(null, 0, 0);
        Screens.next(activity, HistoryActivity.class);
        assertEquals(1, HistoryActivity.position);
        Screens.openBottomMenu(activity).findViewById(R.id.menu_night).performClick();
        assertTrue(AppSettings.isNightMode());
    }

    @Test
    public void settingsReachTheWebViewDownloadsAndClearData() {
        // Text size level 0 gives a text zoom of 160 once the activity is paused and resumed.
        AppSettings.setJavaScriptEnabled(false);
        AppSettings.setTextSizeLevel(0);
        controller.pause().resume();
        assertFalse(MainActivity.webView.settings.getJavaScriptEnabled());
        assertEquals(160, MainActivity.webView.settings.getTextZoom());
        // The file name is taken from the URL's last segment and placed in the download directory,
        // as shown by the manager's first recorded request.
        web.getDownloadListener().onDownloadStart("http://a.org/f.zip", "", null, "application/zip", 1);
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        assertEquals(AppSettings.getDownloadDir(activity).getPath() + "/f.zip",
                shadowOf(shadowOf(manager).getRequest(0)).getDestination().getPath());
        // With clear data on, finishing the activity empties the stored history.
        AppSettings.setClearDataEnabled(true);
        AppSettings.addHistory(activity, "http://a.org/", "A");
        activity.finish();
        assertEquals(0, MainActivity.getHistory(activity).length);
    }
}
