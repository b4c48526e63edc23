/*
 * Robolectric tests for the history and bookmark edit screens reached from the main screen's
 * panel. Each test seeds entries through AppSettings and opens an editor with editor(), which
 * clicks through the panel and builds the started activity from its intent. Rows are driven by
 * clicking their check boxes or by sending touch events to a list child. delete() clicks the
 * delete button, confirms the dialog and drains the main looper so the list refresh lands before
 * the assertions. The tests check both the visible rows and what storage returns afterwards, and
 * one test starts a second main screen to show that the bookmark order was saved.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import www.ijoysoft.browser.View.PopupWindowHolder;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

@RunWith(RobolectricTestRunner.class)
public class EditorsTest {
    // Opens the panel on the main screen and its editor for the history or the bookmarks tab.
    private static <T extends Activity> T editor(MainActivity main, Class<T> type) {
        // The panel opens on its history tab, so only the bookmark editor needs the extra
        // right_tab click before panel_edit.
        main.findViewById(R.id.panel_button).performClick();
        View panel = PopupWindowHolder.window.getContentView();
        if (type == BookMarkEditActivity.class) {
            panel.findViewById(R.id.right_tab).performClick();
        }
        panel.findViewById(R.id.panel_edit).performClick();
        // Screens.next asserts that the started intent names type, so a wrong tab choice fails
        // here rather than at a later cast or lookup.
        T screen = Screens.next(main, type);
        // Idling runs the posted layout work, so the list has child views before callers read them
        // with getChildAt.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static ListView list(Activity screen, int id) {
        return (ListView) screen.findViewById(id);
    }

    /**
     * row is an index among the visible children, not an adapter position; this holds because with
     * two or three entries every row is on screen.
     */
    private static void check(ListView list, int row) {
        list.getChildAt(row).findViewById(R.id.row_check).performClick();
    }

    private static String title(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.row_title)).getText().toString();
    }

    /**
     * x is fixed at 10 and y is the row's vertical centre; for example, a child with top 100 and
     * height 60 gets y 130.
     */
    private static void touch(ListView list, int action, int row) {
        View child = list.getChildAt(row);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10,
                child.getTop() + child.getHeight() / 2, 0));
    }

    /**
     * Screens.confirm accepts the confirmation dialog, and the idle lets the list and the all box
     * update before anything is asserted.
     */
    private static void delete(Activity screen) {
        screen.findViewById(R.id.delete).performClick();
        Screens.confirm();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dragStoresTheBookmarkOrderAcrossARestart() {
        MainActivity main = Screens.start();
        AppSettings.addBookmark(main, "A", "http://a/");
        AppSettings.addBookmark(main, "B", "http://b/");
        AppSettings.addBookmark(main, "C", "http://c/");
        BookMarkEditActivity screen = editor(main, BookMarkEditActivity.class);
        ListView list = list(screen, R.id.DragListView);
        // A press on row 0 held through a one-second idle lets the list start a drag. Moving to
        // row 2's centre and releasing there turns A,B,C into B,C,A.
        touch(list, MotionEvent.ACTION_DOWN, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(list, MotionEvent.ACTION_MOVE, 2);
        touch(list, MotionEvent.ACTION_UP, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("B", title(list, 0));
        assertEquals("A", title(list, 2));
        // Leaving the editor finishes it and also dismisses the panel popup it was opened from.
        screen.findViewById(R.id.title_back).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(PopupWindowHolder.window.isShowing());

        // A new main screen and editor read the order back from storage, so these assertions pass
        // only if the drag was stored and not just shown.
        list = list(editor(Screens.start(), BookMarkEditActivity.class), R.id.DragListView);
        assertEquals("B", title(list, 0));
        assertEquals("C", title(list, 1));
        assertEquals("A", title(list, 2));
    }

    @Test
    public void selectAllFollowsTheBookmarksAndNothingCheckedAsksNothing() {
        MainActivity main = Screens.start();
        AppSettings.addBookmark(main, "A", "http://a/");
        AppSettings.addBookmark(main, "B", "http://b/");
        BookMarkEditActivity screen = editor(main, BookMarkEditActivity.class);
        ListView list = list(screen, R.id.DragListView);
        CheckBox all = (CheckBox) screen.findViewById(R.id.all);
        // With no row checked, delete opens no dialog at all.
        screen.findViewById(R.id.delete).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // The all box follows the rows: it is checked only while every row is checked, and
        // unchecking one row clears it again.
        check(list, 0);
        assertFalse(all.isChecked());
        check(list, 1);
        assertTrue(all.isChecked());
        check(list, 1);
        assertFalse(all.isChecked());
        // Clicking all checks every row; row 1 is read after idling to show that the box drives
        // the rows.
        all.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.row_check)).isChecked());
        delete(screen);
        // Once everything is deleted, the all box is disabled because nothing is left to select.
        assertEquals(0, MainActivity.getBookmarks().length);
        assertEquals(0, list.getChildCount());
        assertFalse(all.isEnabled());
    }

    @Test
    public void historyEditorDeletesTwoCheckedRows() {
        MainActivity main = Screens.start();
        AppSettings.addHistory(main, "http://a/", "A");
        AppSettings.addHistory(main, "http://b/", "B");
        AppSettings.addHistory(main, "http://c/", "C");
        CommonHistoryActivity screen = editor(main, CommonHistoryActivity.class);
        ListView list = list(screen, R.id.ListView);
        // Checking the first and last of three rows leaves B in the middle, whichever way the list
        // is ordered.
        check(list, 0);
        check(list, 2);
        delete(screen);
        assertEquals(1, list.getChildCount());
        assertEquals("B", title(list, 0));
        // Each stored history row holds its URL at index 0.
        String[][] stored = AppSettings.getHistory(main);
        assertEquals(1, stored.length);
        assertEquals("http://b/", stored[0][0]);
    }

    @Test
    public void historyOfADayDeletesARowThenAll() {
        MainActivity main = Screens.start();
        AppSettings.addHistory(main, "http://a/", "A");
        AppSettings.addHistory(main, "http://b/", "B");
        // The bottom menu's day list; clicking its first day starts HistoryActivity. Both entries
        // were added moments apart, so that day shows two rows.
        ListView days = (ListView) Screens.openBottomMenu(main).findViewById(R.id.menu_days);
        days.performItemClick(days.getChildAt(0), 0, 0);
        HistoryActivity screen = Screens.next(main, HistoryActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = list(screen, R.id.ListView);
        CheckBox all = (CheckBox) screen.findViewById(R.id.all);
        check(list, 0);
        delete(screen);
        // One row is left and the all box stays enabled, because something can still be selected.
        assertEquals(1, list.getChildCount());
        assertTrue(all.isEnabled());

        // The day's last row: its day is gone and the list empties.
        all.performClick();
        delete(screen);
        assertEquals(0, list.getChildCount());
        assertFalse(all.isChecked());
        assertFalse(all.isEnabled());
        // Deleting the day's last row also empties the stored history.
        assertEquals(0, AppSettings.getHistory(main).length);
    }
}
