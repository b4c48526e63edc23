/*
 * Robolectric tests that drive the Downloads screen as a user would. open writes files into the
 * real download folder and reaches DownloadFileActivity through the bottom menu, and tap clicks a
 * file's row by its place in the screen's list. The tests cover opening a file, deleting checked
 * files, clearing all, and the empty folder.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private DownloadFileActivity screen;
    private File dir;
    private ListView list;

    // Puts these files in the download folder and opens Downloads from the menu.
    private void open(String... names) throws Exception {
        MainActivity main = Screens.start();
        dir = AppSettings.getDownloadDir(main);
        for (String name : names) {
            // Each file holds its own name as bytes, so "a.txt" is 5 bytes long, the size the
            // first test expects.
            Files.write(new File(dir, name).toPath(), name.getBytes());
        }
        Screens.openBottomMenu(main).findViewById(R.id.menu_downloads).performClick();
        screen = Screens.next(main, DownloadFileActivity.class);
        list = (ListView) screen.findViewById(R.id.file_list);
        // Runs pending main-thread work so the list has laid out its rows before getChildAt is
        // used.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(String name) {
        // The screen lists files newest first, so the row is found by path rather than assumed.
        int i = screen.downloads.indexOf(new File(dir, name).getPath());
        list.performItemClick(list.getChildAt(i), i, i);
    }

    @Test
    public void listsAFileAndOpensIt() throws Exception {
        open("a.txt");
        // Child 1 of a row is the text; child 0 is the hidden check box.
        TextView row = (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1);
        assertEquals("a.txt\n" + Formatter.formatFileSize(screen, 5), row.getText().toString());
        tap("a.txt");
        assertEquals(View.VISIBLE, screen.bottomWindow.getVisibility());
        screen.findViewById(R.id.ok).performClick();
        // A .txt file is opened with ACTION_VIEW, type text/plain, and a uri whose path is the
        // file's path.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(new File(dir, "a.txt").getPath(), intent.getData().getPath());
        assertEquals(View.GONE, screen.bottomWindow.getVisibility());
    }

    @Test
    public void deletesTwoSelected() throws Exception {
        open("a.txt", "b.txt", "c.txt");
        // A long click enters select mode, which shows the delete action; later taps check rows
        // instead of opening them.
        list.getChildAt(0).performLongClick();
        assertEquals(View.VISIBLE, screen.deleteText.getVisibility());
        tap("a.txt");
        tap("c.txt");
        screen.deleteText.performClick();
        Screens.confirm();
        // b.txt was never checked, so it is all that stays on disk and in the list.
        assertArrayEquals(new String[]{"b.txt"}, dir.list());
        assertEquals(1, list.getCount());
        assertEquals(View.VISIBLE, screen.clearText.getVisibility());
    }

    @Test
    public void clearsAll() throws Exception {
        open("a.txt", "b.txt");
        screen.clearText.performClick();
        Screens.confirm();
        assertEquals(0, dir.list().length);
        assertEquals(View.VISIBLE, screen.noDataText.getVisibility());
    }

    @Test
    public void emptyFolderShowsNoData() throws Exception {
        open();
        assertEquals(View.VISIBLE, screen.noDataText.getVisibility());
    }

    // Delete with nothing checked asks nothing; a file gone from the folder leaves on reload.
    @Test
    public void nothingSelectedAndGoneFile() throws Exception {
        open("a.txt", "b.txt");
        list.getChildAt(0).performLongClick();
        screen.deleteText.performClick();
        assertNull(screen.dialog);
        // Removed from disk while its row is still listed.
        new File(dir, "a.txt").delete();
        tap("b.txt");
        screen.deleteText.performClick();
        Screens.confirm();
        // The confirmed delete reloads from disk, which finds neither file.
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, screen.noDataText.getVisibility());
    }
}
