/*
 * Sets up the single browser screen and keeps its state in static fields, so the listeners of this
 * package and other screens can read and change it without a reference to the activity. onCreate
 * must run first: it assigns appContext, instance, the web view and the views, and the static
 * helpers then read history, bookmarks and settings through AppSettings with appContext. Typed
 * text goes through openUrl; the popup menu and the panel are inflated anew on every opening and
 * wired to listener objects that hold this activity. History is grouped by day in historyGroups,
 * and BottomMenuDialog and HistoryActivity depend on that grouping's order and indexes.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.CookieManager;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.ui.widget.scroll.ScrollScreen;
import www.ijoysoft.browser.Dialog.BottomMenuDialog;
import www.ijoysoft.browser.View.PopupWindowHolder;
import www.ijoysoft.browser.adapter.HomeAdapter;
import www.ijoysoft.browser.adapter.PanelListAdapter;
import www.ijoysoft.browser.ijoysoftwebview.IjoysoftWebView;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

/**
 * The browser's main screen: the address bar, the home grid, the web view, the popup menu and the
 * history/bookmarks panel. The listeners of this package read and write its static fields.
 */
public class MainActivity extends Activity {
    // Search addresses, index for index with AppSettings' search engine.
    private static final String[] SEARCH_URLS = {"https://www.google.com/search?q=",
            "https://www.bing.com/search?q=", "https://search.yahoo.com/search?p=",
            "https://www.startpage.com/do/search?query=", "https://duckduckgo.com/?q=",
            "https://www.baidu.com/s?wd=", "https://yandex.com/search/?text=",
            "https://lite.duckduckgo.com/lite/?q="};
    /**
     * Icon value that marks a home entry as a gift; loadHome compares the icon column against it.
     */
    static final String GIFT_ICON = "file:///android_asset/gift2.png";

    /**
     * Assigned in onCreate; BottomMenuDialog casts it back to MainActivity to recreate the screen.
     */
    public static Context appContext;
    static MainActivity instance;
    /**
     * The tab made in onCreate; openUrl, onBackPressed, finish and the settings listeners all act
     * on it.
     */
    static IjoysoftWebView webView;
    static IjoysoftWebView currentWebView;
    /**
     * Created holding only webView, with tabData sized for one tab to match; currentTab indexes
     * both and starts at 0.
     */
    static IjoysoftWebView[] webViews;
    // {url, title} of each tab's page.
    static String[][] tabData;
    static int currentTab;
    static AutoCompleteTextView urlInput;
    /**
     * The address field's left padding as first laid out, read once in onCreate.
     */
    static int urlPadding;
    static ImageView bookmarkButton;
    static boolean bookmarked;
    // The home grid's entries.
    static List titles;
    /**
     * urls and icons run index for index with titles; loadHome, addHomeShortcut and openGift keep
     * the three the same length.
     */
    static List urls;
    static List icons;
    static int clickCount;
    static String blankTitle = "about:blank";
    static CookieManager cookieManager;
    /**
     * True on small and normal screens and false from large up, set in onCreate from the screen
     * layout size bits.
     */
    static boolean isNormalSize = true;
    /**
     * Display height in pixels, read once in onCreate.
     */
    static int screenHeight;
    static View contentLayout;
    static View titleBar;
    static View addressBar;
    static View toolbar;
    static View statusBar;
    static View fullScreenView;
    static boolean titleVisible = true;
    // The history/bookmarks panel: screen 0 of tabSwitcher is history, screen 1 bookmarks.
    static ScrollScreen tabSwitcher;
    static View leftTab;
    static View rightTab;
    static ImageView titleIcon;
    static ImageView popIcon;
    // The panel's bar with the delete button, shown in select mode.
    static View deleteBar;
    /**
     * Cleared each time showPanel builds a new panel.
     */
    static boolean needsRefresh;
    /**
     * Cached bookmarked urls; toggleBookmark and bindDelete re-read it from storage.
     */
    static String[] bookmarkUrls;

    List recentUrls = new ArrayList();
    PopupWindow popupMenu;
    BottomMenuDialog menuDialog;
    BottomConfirmDialog confirmDialog;
    GridView homeGrid;
    private HomeAdapter homeAdapter;
    /**
     * One map per history row with keys url and title, refilled in place by refreshSuggestions;
     * SuggestionHandler is given this same list object.
     */
    private final List suggestions = new ArrayList();
    // The open panel's lists and the views its listeners are given.
    TextView listHeader;
    TextView clearRow;
    private View panelDelete;
    /**
     * Filled by bindDelete from storage; the same list object is shared with historyAdapter and
     * the delete and clear listeners.
     */
    private List historyItems;
    private List bookmarkItems;
    private PanelListAdapter historyAdapter;
    private PanelListAdapter bookmarkAdapter;
    private SuggestionHandler suggestionHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything else, since helpers called below read it: loadHome can reach
        // findTitle, which reads history through appContext.
        appContext = this;
        instance = this;
        // Night mode picks the layout once; the bottom menu recreates the activity when the mode
        // changes.
        setContentView(AppSettings.isNightMode() ? R.layout.activity_main_night : R.layout.activity_main);
        fullScreenView = findViewById(R.id.main_root);
        titleBar = findViewById(R.id.title_bar);
        addressBar = findViewById(R.id.address_bar);
        toolbar = findViewById(R.id.toolbar);
        statusBar = findViewById(R.id.status_bar);
        contentLayout = findViewById(R.id.content_layout);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The size bits are masked out and compared with SCREENLAYOUT_SIZE_LARGE, which is 3, so
        // small (1) and normal (2) give true and large (3) or xlarge (4) give false.
        isNormalSize = (getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE;
        cookieManager = CookieManager.getInstance();
        // webView and currentWebView start as the same object.
        webView = currentWebView = new IjoysoftWebView(this);
        webViews = new IjoysoftWebView[]{webView};
        tabData = new String[1][2];
        currentTab = 0;
        webView.setWebViewClient(new PageLoadClient(this));
        webView.setDownloadListener(new DownloadStartListener(this));
        ((RelativeLayout) contentLayout).addView(webView, 0, new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        urlInput = (AutoCompleteTextView) findViewById(R.id.url_input);
        urlPadding = urlInput.getPaddingLeft();
        urlInput.setOnEditorActionListener(new UrlInputListener(this));
        urlInput.setOnItemClickListener(new SuggestionClickListener(this));
        // The handler must exist before refreshSuggestions, which sends it message 1.
        suggestionHandler = new SuggestionHandler(this, suggestions);
        refreshSuggestions();
        bookmarkButton = (ImageView) findViewById(R.id.bookmark_button);
        // loadHome fills titles, urls and icons before the adapter is built on them, so adapter
        // and fields share the same lists.
        loadHome();
        homeGrid = (GridView) findViewById(R.id.home_grid);
        homeAdapter = new HomeAdapter(this, titles, icons);
        homeGrid.setAdapter(homeAdapter);
        homeGrid.setOnItemClickListener(new MenuItemClickListener(this));
        findViewById(R.id.menu_button).setOnClickListener(new MenuOpenListener(this));
        findViewById(R.id.status_menu).setOnClickListener(new MenuOpenListener(this));
        findViewById(R.id.panel_button).setOnClickListener(new PanelOpenListener(this));
        // Full screen hides the title bar and shows statusBar in its place.
        if (AppSettings.isFullScreen()) {
            titleBar.setVisibility(View.GONE);
            statusBar.setVisibility(View.VISIBLE);
        }
    }

    // A value changed on the settings or theme screens reaches the web view and title bar here.
    @Override
    protected void onResume() {
        super.onResume();
        AppSettings.applyTitleBarTheme(titleBar);
        webView.applySettings();
        // Cookies stay off in traceless mode even when the setting allows them, which overrides
        // what CookiesCheckListener set directly.
        cookieManager.setAcceptCookie(AppSettings.isCookiesEnabled() && !AppSettings.isTraceless());
    }

    // Back leaves the page for the previous one, then for the home grid.
    @Override
    public void onBackPressed() {
        // Only from the home grid does back reach the system and close the screen; from a page
        // with no history back first returns to the grid.
        if (homeGrid.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            homeGrid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        // With clear data on, history and the disk cache are erased whenever this screen is
        // finished, such as by back from the home grid.
        if (AppSettings.isClearDataEnabled()) {
            AppSettings.clearHistory(this);
            webView.clearCache(true);
        }
        super.finish();
    }

    // Entry 0 is the app wall, then the default sites of R.array.home_sites, then the user's.
    private void loadHome() {
        titles = new ArrayList();
        urls = new ArrayList();
        icons = new ArrayList();
        List rows = new ArrayList();
        for (String site : getResources().getStringArray(R.array.home_sites)) {
            // Each resource string is title|url|icon; the -1 limit keeps empty trailing fields, so
            // a string ending in a bar still yields three cells with an empty icon.
            rows.add(site.split("\\|", -1));
        }
        // User shortcuts are String[] rows in the same title, url, icon order.
        rows.addAll(Arrays.asList(AppSettings.getHomeShortcuts(this)));
        for (Object item : rows) {
            String[] row = (String[]) item;
            titles.add(row[0]);
            urls.add(row[1]);
            icons.add(row[2]);
            // A gift opened in an earlier session is shown opened as it loads; titles.size() - 1
            // is the index just added.
            if (GIFT_ICON.equals(row[2]) && AppSettings.isGiftOpened(row[0])) {
                openGift(titles.size() - 1, findTitle(row[1]));
            }
        }
    }

    // A gift entry shows its site's title and icon once opened.
    private void openGift(int position, String foundTitle) {
        titles.set(position, foundTitle);
        // The icon cell becomes the url's host, or null when the url has none.
        icons.set(position, extractHost((String) urls.get(position)));
    }

    final void loadGift(String title, String foundTitle, int position) {
        // Stored by the entry's original title, so the next loadHome shows it opened again.
        AppSettings.setGiftOpened(title);
        openGift(position, foundTitle);
        // Notified after all lists change, so the grid redraws the new title and icon together.
        homeAdapter.notifyDataSetChanged();
    }

    final void selectMenuItem(int position) {
        homeAdapter.setSelected(position);
    }

    final void addHomeShortcut(String title, String url, String icon) {
        // Saved for later loads and appended to the in-memory lists, so the grid shows it without
        // reloading.
        AppSettings.addHomeShortcut(this, title, url, icon);
        titles.add(title);
        urls.add(url);
        icons.add(icon);
        homeAdapter.notifyDataSetChanged();
    }

    // Forgets what the session kept: cookies, cache and form data.
    final void clearSession() {
        cookieManager.removeAllCookies(null);
        webView.clearCache(true);
        webView.clearFormData();
    }

    final int getStatusBarHeight() {
        // Looks the platform's status_bar_height dimension up by name; an id of 0 means it was not
        // found, and 0 pixels is returned.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    // Gives the address bar's suggestions the current history.
    final void refreshSuggestions() {
        // Cleared in place rather than replaced, because SuggestionHandler holds this same list
        // object.
        suggestions.clear();
        for (String[] row : getHistory(this)) {
            Map item = new HashMap();
            item.put("url", row[0]);
            item.put("title", row[1]);
            suggestions.add(item);
        }
        // Message 1 is sent only after the list is full, so the handler never sees it half built.
        suggestionHandler.sendEmptyMessage(1);
    }

    // An address loads as it is, with http:// where it has no scheme; other words are searched.
    static void openUrl(String input) {
        // Trimmed first, so input of only spaces loads nothing.
        String text = input.trim();
        if (text.length() == 0) {
            return;
        }
        // Text that already holds :// is loaded unchanged.
        if (!text.contains("://")) {
            // Dotted text without spaces counts as an address: a.b gets the http scheme added,
            // while a b or ab is searched.
            if (text.contains(".") && !text.contains(" ")) {
                text = "http://" + text;
            } else {
                int engine = AppSettings.getSearchEngineIndex();
                // A stored index out of range falls back to entry 0; the query is encoded, so a
                // space becomes %20.
                text = SEARCH_URLS[engine >= 0 && engine < SEARCH_URLS.length ? engine : 0]
                        + Uri.encode(text);
            }
        }
        webView.loadUrl(text);
    }

    static String extractHost(String url) {
        // Uri.getHost gives null for a url without a host, such as one without a scheme, and
        // callers pass that on.
        return Uri.parse(url).getHost();
    }

    // The title history knows for url, or its host.
    static String findTitle(String url) {
        // The first match in history order wins; a row with a null title is passed over.
        for (String[] row : getHistory(appContext)) {
            if (row[0].equals(url) && row[1] != null) {
                return row[1];
            }
        }
        // Falls back to the host, which may be null.
        return extractHost(url);
    }

    static String[][] getBookmarks() {
        return AppSettings.getBookmarks(appContext);
    }

    static String[][] getHistory(Context context) {
        return AppSettings.getHistory(context);
    }

    static String[] bookmarkUrls() {
        String[][] rows = getBookmarks();
        String[] list = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Takes column 0 of each stored row.
            list[i] = rows[i][0];
        }
        return list;
    }

    // Removes the bookmark of url, or adds one; bookmarkUrls follows at once.
    static void toggleBookmark(String url) {
        // Membership is checked against a fresh read of storage, not the cached bookmarkUrls.
        if (Arrays.asList(bookmarkUrls()).contains(url)) {
            AppSettings.removeBookmark(appContext, url);
        } else {
            AppSettings.addBookmark(appContext, findTitle(url), url);
        }
        // Re-read after the change, so the cache matches storage.
        bookmarkUrls = bookmarkUrls();
    }

    // History by day, newest day first; each day a List of rows {url, title, time}.
    public static List historyGroups(Context context) {
        // Groups are runs of equal day labels in getHistory's order, so they are per day only when
        // rows come sorted by time: labels d1, d1, d2, d1 give three groups of 2, 1 and 1 rows.
        // Empty history gives an empty list.
        List groups = new ArrayList();
        // null never equals a label, so the first row always opens a group.
        String day = null;
        for (String[] row : getHistory(context)) {
            String rowDay = dayOf(row);
            if (!rowDay.equals(day)) {
                groups.add(new ArrayList());
                day = rowDay;
            }
            ((List) groups.get(groups.size() - 1)).add(row);
        }
        return groups;
    }

    public static String dayOf(String[] row) {
        // Column 2 must be a decimal millisecond time or parseLong throws; the label uses the
        // default date format and time zone, so groups split at local midnight.
        return DateFormat.getDateInstance().format(new Date(Long.parseLong(row[2])));
    }

    // The rows of the day HistoryActivity shows.
    static String[][] historyEntries(Context context) {
        // position counts from 1, so position 1 reads group 0; a position past the last group
        // throws IndexOutOfBoundsException.
        List group = (List) historyGroups(context).get(HistoryActivity.position - 1);
        // toArray with a zero-length String[][] returns a new array of the group's rows.
        return (String[][]) group.toArray(new String[0][]);
    }

    // Each row's icon shows the current state.
    final void showPopupMenu(View anchor) {
        boolean night = AppSettings.isNightMode();
        // Inflated with a null parent, since a PopupWindow, not a layout, hosts it.
        View menu = LayoutInflater.from(this).inflate(R.layout.popup_menu, null);
        ImageView imagesIcon = (ImageView) menu.findViewById(R.id.no_images_icon);
        TextView imagesText = (TextView) menu.findViewById(R.id.no_images_text);
        ImageView tracelessIcon = (ImageView) menu.findViewById(R.id.traceless_icon);
        TextView tracelessText = (TextView) menu.findViewById(R.id.traceless_text);
        ImageView fullScreenIcon = (ImageView) menu.findViewById(R.id.full_screen_icon);
        if (AppSettings.isImagesBlocked()) {
            AppSettings.applyImageTheme(this, imagesIcon, imagesText);
        } else {
            imagesIcon.setImageResource(night ? R.drawable.no_pic_up_night : R.drawable.no_pic_up);
        }
        // Traceless off shows the up icon; on in night mode shows the night down icon; on in day
        // mode leaves both views to updateTracelessViews.
        if (!AppSettings.isTraceless()) {
            tracelessIcon.setImageResource(night ? R.drawable.no_trace_up_night : R.drawable.no_trace_up);
        } else if (night) {
            tracelessIcon.setImageResource(R.drawable.no_trace_down_night);
        } else {
            AppSettings.updateTracelessViews(this, tracelessIcon, tracelessText);
        }
        // The night full screen drawable is used when either full screen or night mode is on.
        fullScreenIcon.setImageResource(AppSettings.isFullScreen() || night
                ? R.drawable.full_screen_night : R.drawable.full_screen);
        // Each toggle listener gets the icon and text it must redraw after its change.
        menu.findViewById(R.id.menu_bookmark).setOnClickListener(new AddBookmarkClickListener(this));
        menu.findViewById(R.id.menu_add_home).setOnClickListener(new AddHomeClickListener(this));
        menu.findViewById(R.id.menu_no_images).setOnClickListener(
                new LoadImagesToggleListener(this, imagesIcon, imagesText));
        menu.findViewById(R.id.menu_traceless).setOnClickListener(
                new TracelessToggleListener(this, tracelessIcon, tracelessText));
        menu.findViewById(R.id.menu_full_screen).setOnClickListener(
                new FullScreenToggleListener(this, fullScreenIcon));
        // The true argument makes the popup focusable, so it takes key input such as back.
        popupMenu = new PopupWindow(menu, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);
        // popupMenu is replaced on every call, so it holds only the latest popup.
        popupMenu.showAsDropDown(anchor);
    }

    // The history/bookmarks panel, built anew from storage each time it opens.
    final void showPanel(View anchor) {
        boolean night = AppSettings.isNightMode();
        View panel = LayoutInflater.from(this).inflate(R.layout.panel, null);
        TextView label = (TextView) panel.findViewById(R.id.panel_label);
        // Kept in fields because bindDelete and the tab listeners use them after this method
        // returns.
        listHeader = (TextView) panel.findViewById(R.id.list_header);
        clearRow = (TextView) panel.findViewById(R.id.clear_history);
        panelDelete = panel.findViewById(R.id.panel_delete);
        titleIcon = (ImageView) panel.findViewById(R.id.title_icon);
        popIcon = (ImageView) panel.findViewById(R.id.pop_icon);
        leftTab = panel.findViewById(R.id.left_tab);
        rightTab = panel.findViewById(R.id.right_tab);
        deleteBar = panel.findViewById(R.id.delete_bar);
        tabSwitcher = (ScrollScreen) panel.findViewById(R.id.tab_switcher);
        needsRefresh = false;
        historyItems = new ArrayList();
        // A mutable copy of the stored bookmarks, so the adapter's list can change in place.
        bookmarkItems = new ArrayList(Arrays.asList(getBookmarks()));
        historyAdapter = new PanelListAdapter(this, historyItems);
        bookmarkAdapter = new PanelListAdapter(this, bookmarkItems);
        // Must follow the adapters' creation, since bindDelete fills historyItems and notifies
        // historyAdapter.
        bindDelete();
        bindList(R.id.history_list, historyAdapter);
        bindList(R.id.bookmark_list, bookmarkAdapter);
        // Checked after bindDelete has filled historyItems; an empty list gets the no-data picture
        // as its screen's background.
        if (historyItems.isEmpty()) {
            tabSwitcher.getChildAt(0).setBackgroundResource(
                    night ? R.drawable.no_data_history_night : R.drawable.no_data_history);
        }
        if (bookmarkItems.isEmpty()) {
            tabSwitcher.getChildAt(1).setBackgroundResource(
                    night ? R.drawable.no_data_bookmarks_night : R.drawable.no_data_bookmarks);
        }
        leftTab.setOnClickListener(new HistoryTabClickListener(this, label));
        rightTab.setOnClickListener(new BookmarkTabClickListener(this, label));
        tabSwitcher.setOnScreenChangeListener(new TabChangeListener(this, label, listHeader, clearRow));
        // The clear row gets the same list and adapters, so its clearing shows in the open panel.
        clearRow.setOnClickListener(new ClearHistoryClickListener(this, historyItems,
                historyAdapter, bookmarkAdapter));
        panel.findViewById(R.id.panel_edit).setOnClickListener(new PanelEditListener(this));
        // Clicking the history tab in code picks the starting screen before the panel is shown.
        leftTab.performClick();
        // Kept in PopupWindowHolder so the editors can close it; focusable like the menu.
        PopupWindowHolder.window = new PopupWindow(panel, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);
        PopupWindowHolder.window.showAsDropDown(anchor);
    }

    // The delete button reads history rows by their place in the list, so both are read anew
    // from storage whenever a selection starts.
    final void bindDelete() {
        // historyRows is kept as an array and also copied into historyItems, so the delete
        // listener gets both the list shown and the rows by place.
        String[][] historyRows = getHistory(this);
        historyItems.clear();
        historyItems.addAll(Arrays.asList(historyRows));
        historyAdapter.notifyDataSetChanged();
        // The bookmark cache is refreshed here as well.
        bookmarkUrls = bookmarkUrls();
        // Each call sets a new listener that holds the lists as they are now, replacing the
        // previous one.
        panelDelete.setOnClickListener(new ClearDataClickListener(this, historyAdapter,
                bookmarkAdapter, listHeader, clearRow, historyItems, historyRows, bookmarkItems));
    }

    private void bindList(int id, PanelListAdapter adapter) {
        // Lists are found inside tabSwitcher, whose screen 0 holds history and screen 1 bookmarks.
        ListView list = (ListView) tabSwitcher.findViewById(id);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new PanelItemClickListener(adapter));
        list.setOnItemLongClickListener(new PanelLongClickListener(this, adapter));
    }
}
