/*
 * Runs as a test only to produce output: it starts the app the way a launcher would and asserts
 * nothing. Native graphics mode makes drawing the decor view produce real pixels for the saved
 * image.
 */
package www.ijoysoft.browser.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric plays the host and starts the launcher activity, saves its window as
 * target/screen.png and prints what the address bar and the home grid show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume and lays it out, so the
        // decor view has a non-zero size before createBitmap needs it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View window = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The target directory must already exist or FileOutputStream throws. Try-with-resources
        // closes the file even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Address bar: " + MainActivity.urlInput.getHint());
        // The menu label is printed after the titles because the grid's last cell, the one after
        // the titles, is the one that opens the menu.
        System.out.println("Home grid: " + MainActivity.titles + " + " + activity.getString(
                xmailos.media.zik.zbrowser.R.string.menu));
        System.out.println("Saved target/screen.png");
    }
}
