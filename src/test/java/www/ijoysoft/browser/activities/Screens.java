/*
 * Shared static helpers for the activity tests, all built on real activities created by
 * Robolectric. next() reads the next queued intent that from started, which takes it off the
 * queue, so it must be called once for each start, in order. confirm() needs a dialog to be
 * showing, because it clicks inside the latest one.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import www.ijoysoft.browser.Dialog.BottomMenuDialog;
import xmailos.media.zik.zbrowser.R;

/** Test helper: starts the main screen and follows what a user opens from it. */
final class Screens {
    static MainActivity start() {
        // setup() takes the activity all the way to resumed and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Taps the home grid's last cell.
    static BottomMenuDialog openBottomMenu(MainActivity activity) {
        GridView grid = activity.homeGrid;
        // The last cell is at getCount() - 1; the tests use it to open menuDialog.
        int last = grid.getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(last, null, grid), last, last);
        return activity.menuDialog;
    }

    // Starts the screen that from asked for last.
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with both class names if a different screen was started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void confirm() {
        // getLatestDialog returns null when no dialog has been shown, so a caller with nothing
        // open gets a NullPointerException here.
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_close).performClick();
    }
}
