/*
 * Opens the theme screen from the main screen's bottom menu under Robolectric and checks which
 * colours and pictures follow. Each test starts a MainActivity and reaches ChangColorActivity
 * through open. It then clicks a grid entry or feeds a picture in through pick, and reads back
 * title bars, the status bar and saved settings. Pictures answers content queries so that a
 * content URI resolves to the PIC file.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.widget.*;

import java.io.File;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    /**
     * The relative path is resolved against the JVM working directory when the class loads.
     */
    static String PIC = new File("res/drawable/button.png").getAbsolutePath();

    // Every query: one row whose _data is the picture.
    public static final class Pictures extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{PIC});
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Reads MainActivity.appContext, so a MainActivity must already be running. It clicks the menu
     * row whose id is row and returns the screen of the given type that the click started.
     */
    private <T extends Activity> T open(int row, Class<T> type) {
        MainActivity main = (MainActivity) MainActivity.appContext;
        Screens.openBottomMenu(main).findViewById(row).performClick();
        return Screens.next(main, type);
    }

    private ChangColorActivity colors() {
        return open(R.id.menu_theme, ChangColorActivity.class);
    }

    /**
     * Throws ClassCastException when the title shows a picture rather than a plain colour.
     */
    private static int title(Activity screen) {
        return ((ColorDrawable) screen.findViewById(R.id.title_layout).getBackground()).getColor();
    }

    // Edit asks for a picture; the system answers with uri.
    private static void pick(ChangColorActivity screen, Uri uri) {
        screen.findViewById(R.id.title_edit).performClick();
        Intent ask = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals("image/*", ask.getType());
        // The result code -1 is Activity.RESULT_OK, and the reply goes back to the same intent
        // that the click started.
        shadowOf(screen).receiveResult(ask, -1, new Intent().setData(uri));
    }

    private static GridView grid(Activity screen) {
        return (GridView) screen.findViewById(R.id.gridview);
    }

    @Test
    public void chosenColourShowsInSettingsAndBackOnMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ChangColorActivity colors = colors();
        // Main is paused before the choice and resumed after it, as when the user comes back to it
        // from another screen.
        main.pause();
        // Position and id 2 is the entry that must give 0xFF43A047 in every assertion below.
        grid(colors).performItemClick(null, 2, 2);
        colors.findViewById(R.id.title_back).performClick();
        main.resume();
        assertEquals(0xFF43A047, ((ColorDrawable) MainActivity.titleBar.getBackground()).getColor());
        assertEquals(0xFF43A047, title(colors));
        assertEquals(0xFF43A047, colors.getWindow().getStatusBarColor());
        assertEquals(0xFF43A047, title(open(R.id.menu_settings, BaseSettingsActivity.class)));
    }

    @Test
    public void customPictureFromContent() {
        Robolectric.setupContentProvider(Pictures.class, "pictures");
        Screens.start();
        ChangColorActivity colors = colors();
        pick(colors, Uri.parse("content://pictures/1"));
        // Each pick adds one entry: 7 here, and 8 after the two picks in
        // fileAndUnknownUrisSurviveRestart.
        assertEquals(7, grid(colors).getCount());
        // Position 6 is the last entry, the picture that was just added, so the title becomes a
        // bitmap.
        grid(colors).performItemClick(null, 6, 6);
        assertTrue(colors.titleLayout.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void nightModeOpensNightLayout() {
        Screens.openBottomMenu(Screens.start()).findViewById(R.id.menu_night).performClick();
        assertEquals(0xFF303030, title(colors()));
    }

    // file: and unknown schemes; saved entries survive a restart.
    @Test
    public void fileAndUnknownUrisSurviveRestart() {
        Screens.start();
        ChangColorActivity colors = colors();
        pick(colors, Uri.fromFile(new File(PIC)));
        pick(colors, Uri.parse("ftp://host/x.png"));
        List saved = new ArrayList();
        AppSettings.loadCustomColors(saved);
        // A file URI is saved as its path, and the ftp URI as the string "null".
        assertEquals(Arrays.asList(PIC, "null"), saved);
        // A fresh start reloads the settings, and both saved entries, the "null" one included,
        // come back in the grid.
        Screens.start();
        assertEquals(8, grid(colors()).getCount());
    }
}
