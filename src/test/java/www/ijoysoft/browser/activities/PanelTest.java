/*
 * Tests for the main screen's panel popup, which has a history tab and a bookmarks tab. @Before
 * seeds three history rows written directly into the history table with increasing times, so 3.org
 * is newest, and adds two bookmarks. Helpers open the panel, tap list rows through their adapters
 * and swipe the tab switcher with touch events. Tests check the panel views, MainActivity's static
 * fields and the stored lists, sometimes after starting a new main screen.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import www.ijoysoft.browser.View.PopupWindowHolder;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

@RunWith(RobolectricTestRunner.class)
public class PanelTest {
    /**
     * One day in milliseconds, 86,400,000; the L suffix makes the product a long.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private MainActivity activity;
    private View panel;

    @Before
    public void start() {
        activity = Screens.start();
        long now = System.currentTimeMillis();
        // Times one millisecond apart give a fixed order, newest first: 3.org, 2.org, 1.org.
        visit("http://1.org/", now - 3);
        visit("http://2.org/", now - 2);
        visit("http://3.org/", now - 1);
        AppSettings.addBookmark(activity, "A", "http://a.org/");
        AppSettings.addBookmark(activity, "B", "http://b.org/");
    }

    // A history row visited at time.
    private void visit(String url, long time) {
        // Writes history rows with a chosen time, which addHistory cannot do. deleteHistory runs
        // first, so visiting a URL that is already stored replaces its row instead of adding a
        // second one.
        SQLiteDatabase db = activity.openOrCreateDatabase("browser.db", 0, null);
        AppSettings.deleteHistory(activity, url);
        // The history table takes three values in order: url twice, then time.
        db.execSQL("INSERT INTO history VALUES (?, ?, ?)", new Object[]{url, url, time});
        db.close();
    }

    private void openPanel() {
        activity.findViewById(R.id.panel_button).performClick();
        panel = PopupWindowHolder.window.getContentView();
    }

    private ListView list(int id) {
        return (ListView) panel.findViewById(id);
    }

    private void tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private void swipe(float fromX, float toX) {
        // Down, a midpoint move and up at y 50, 10 ms apart; fromX smaller than toX is a swipe to
        // the right.
        View switcher = panel.findViewById(R.id.tab_switcher);
        long t = SystemClock.uptimeMillis();
        switcher.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        switcher.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 50, 0));
        switcher.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 50, 0));
    }

    @Test
    public void tabsSwitchByTapAndBySwipe() {
        openPanel();
        TextView label = (TextView) panel.findViewById(R.id.panel_label);
        // The panel opens on History with three rows. right_tab gives switcher mode 1 and shows
        // the bookmark list. A right swipe goes back to mode 0 and a left swipe returns to
        // Bookmarks. With tabs disabled, a swipe leaves the mode at 1.
        assertEquals("History", label.getText().toString());
        assertEquals(3, list(R.id.history_list).getCount());
        panel.findViewById(R.id.right_tab).performClick();
        assertEquals(1, MainActivity.tabSwitcher.getMode());
        assertEquals(View.VISIBLE, list(R.id.bookmark_list).getVisibility());
        swipe(50, 300);
        assertEquals(0, MainActivity.tabSwitcher.getMode());
        assertEquals("History", label.getText().toString());
        swipe(300, 50);
        assertEquals("Bookmarks", label.getText().toString());
        MainActivity.tabSwitcher.setTabsEnabled(false);
        swipe(50, 300);
        assertEquals(1, MainActivity.tabSwitcher.getMode());
    }

    @Test
    public void tappedEntryOpensAndThePanelCloses() {
        openPanel();
        // Row 0 is the newest, 3.org; tapping it loads that URL and closes the panel.
        tap(list(R.id.history_list), 0);
        assertEquals("http://3.org/", shadowOf(MainActivity.webView).getLastLoadedUrl());
        assertFalse(PopupWindowHolder.window.isShowing());
    }

    @Test
    public void selectedEntriesAreDeletedAfterConfirming() {
        openPanel();
        ListView history = list(R.id.history_list);
        // A long click starts selection: the delete bar shows, the left tab is disabled and taps
        // select rows instead of opening them. Deleting rows 0 and 2 leaves one row, and deleting
        // that last one leaves tab 0 with a background.
        history.getOnItemLongClickListener().onItemLongClick(history, null, 0, 0);
        assertEquals(View.VISIBLE, MainActivity.deleteBar.getVisibility());
        assertFalse(MainActivity.leftTab.isEnabled());
        tap(history, 0);
        tap(history, 2);
        panel.findViewById(R.id.panel_delete).performClick();
        Screens.confirm();
        assertEquals(1, history.getCount());
        history.getOnItemLongClickListener().onItemLongClick(history, null, 0, 0);
        tap(history, 0);
        panel.findViewById(R.id.panel_delete).performClick();
        Screens.confirm();
        assertNotNull(MainActivity.tabSwitcher.getChildAt(0).getBackground());
        panel.findViewById(R.id.right_tab).performClick();
        ListView bookmarks = list(R.id.bookmark_list);
        // Row 1 is B, so only A is left; the new main screen proves both deletions were stored.
        bookmarks.getOnItemLongClickListener().onItemLongClick(bookmarks, null, 0, 0);
        tap(bookmarks, 1);
        panel.findViewById(R.id.panel_delete).performClick();
        Screens.confirm();
        Screens.start();
        assertEquals(0, MainActivity.getHistory(activity).length);
        assertEquals("http://a.org/", MainActivity.getBookmarks()[0][0]);
        assertEquals(1, MainActivity.getBookmarks().length);
    }

    @Test
    public void clearHistoryEmptiesItAndNothingSelectedAsksNothing() {
        openPanel();
        // With nothing selected, delete opens no dialog.
        panel.findViewById(R.id.panel_delete).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        panel.findViewById(R.id.clear_history).performClick();
        Screens.confirm();
        assertEquals(0, list(R.id.history_list).getCount());
        assertEquals(0, MainActivity.getHistory(activity).length);
        assertNotNull(MainActivity.tabSwitcher.getChildAt(0).getBackground());
        // Reset so that the next null check proves that clearing an empty history opens no dialog,
        // rather than finding the earlier one.
        ShadowDialog.reset();
        panel.findViewById(R.id.clear_history).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void storageKeepsOrderGroupsDaysAndTogglesBookmarks() {
        // Revisiting 1.org now moves it to the top. old.org, two days back, starts a second day
        // group, so today's group holds three rows.
        visit("http://1.org/", System.currentTimeMillis());
        visit("http://old.org/", System.currentTimeMillis() - 2 * DAY);
        assertEquals("http://1.org/", MainActivity.getHistory(activity)[0][0]);
        List days = MainActivity.historyGroups(activity);
        assertEquals(2, days.size());
        assertEquals(3, ((List) days.get(0)).size());
        // Position 2 picks the second day, which holds only old.org, so day positions count from
        // one.
        HistoryActivity.setPosition(2);
        assertEquals("http://old.org/", MainActivity.historyEntries(activity)[0][0]);
        // Deleting 2.org leaves 1.org, 3.org and old.org.
        AppSettings.deleteHistory(activity, "http://2.org/");
        assertEquals(3, MainActivity.getHistory(activity).length);
        // Toggling A removes it so that B comes first; toggling again adds A back after B, at
        // index 1.
        MainActivity.toggleBookmark("http://a.org/");
        assertEquals("http://b.org/", MainActivity.getBookmarks()[0][0]);
        MainActivity.toggleBookmark("http://a.org/");
        assertEquals("http://a.org/", MainActivity.bookmarkUrls[1]);
    }
}
