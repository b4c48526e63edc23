/*
 * Tests for the settings screen and its text size and search engine sub-screens. settings() opens
 * the settings screen from the bottom menu each time and returns its controller. While a
 * sub-screen is open, a test can pause the settings screen and then resume it to see its summary
 * text refreshed. Values are set through check boxes or AppSettings and read back from a reopened
 * screen, from AppSettings, or from what the address bar loads.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    // Opens Settings from the bottom menu; the controller lets the screen be paused and resumed.
    private static ActivityController<BaseSettingsActivity> settings(MainActivity main) {
        Screens.openBottomMenu(main).findViewById(R.id.menu_settings).performClick();
        // The started intent is checked and reused, so the screen is built exactly as the menu
        // asked for it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseSettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BaseSettingsActivity.class, intent).setup();
    }

    private static CheckBox box(BaseSettingsActivity screen, int id) {
        return (CheckBox) screen.findViewById(id);
    }

    /**
     * Varargs let each test list every box that must be unchecked.
     */
    private static void assertNoneChecked(CheckBox... boxes) {
        for (CheckBox box : boxes) {
            assertFalse(box.isChecked());
        }
    }

    @Test
    public void changedBoxesShowAgainAfterReopening() {
        MainActivity main = Screens.start();
        BaseSettingsActivity screen = settings(main).get();
        // Each click flips a box from its default: JavaScript off, flash on, cookies off. The
        // cookie manager stops accepting cookies at once, before the screen closes.
        box(screen, R.id.java_cb).performClick();
        box(screen, R.id.enable_flash_cb).performClick();
        box(screen, R.id.enable_cookies_cb).performClick();
        assertFalse(MainActivity.cookieManager.acceptCookie());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());

        // A reopened screen must show the same states, with the window box left checked and flash
        // stored as 1.
        screen = settings(main).get();
        assertFalse(box(screen, R.id.java_cb).isChecked());
        assertTrue(box(screen, R.id.enable_flash_cb).isChecked());
        assertFalse(box(screen, R.id.enable_cookies_cb).isChecked());
        assertTrue(box(screen, R.id.window_cb).isChecked());
        assertEquals(1, AppSettings.getFlashSetting());
    }

    @Test
    public void cacheAndCookieRows() {
        MainActivity main = Screens.start();
        BaseSettingsActivity screen = settings(main).get();
        screen.findViewById(R.id.cache).performClick();
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());

        String site = "https://example.com";
        MainActivity.cookieManager.setCookie(site, "k=v");
        // The negative answer must close the dialog and keep the cookie, and the positive answer
        // must close it and remove the cookie, which the final null check shows.
        int[] answers = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
        for (int answer : answers) {
            screen.findViewById(R.id.cookies).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(answer).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            if (answer == DialogInterface.BUTTON_NEGATIVE) {
                assertEquals("k=v", MainActivity.cookieManager.getCookie(site));
            }
        }
        assertNull(MainActivity.cookieManager.getCookie(site));
    }

    @Test
    public void chosenTextSizeShowsOnSettings() {
        MainActivity main = Screens.start();
        ActivityController<BaseSettingsActivity> controller = settings(main);
        BaseSettingsActivity screen = controller.get();
        screen.findViewById(R.id.text_size_layout).performClick();
        // Pausing settings while the sub-screen is open allows the later resume to refresh its
        // summary.
        controller.pause();
        TextSizeActivity sizes = Screens.next(screen, TextSizeActivity.class);
        // Normal is the default. Choosing large stores level 1 and unchecks every other size, and
        // the resumed settings screen shows "Large".
        assertTrue(sizes.normalCb.isChecked());
        sizes.largeCb.performClick();
        assertTrue(sizes.largeCb.isChecked());
        assertNoneChecked(sizes.largestCb, sizes.normalCb, sizes.smallCb, sizes.smallestCb);
        assertEquals(1, AppSettings.getTextSizeLevel());
        sizes.findViewById(R.id.back).performClick();
        assertTrue(sizes.isFinishing());
        controller.resume();
        assertEquals("Large", ((TextView) screen.findViewById(R.id.text_size)).getText());
    }

    @Test
    public void chosenEngineSearchesFromAddressBar() {
        MainActivity main = Screens.start();
        ActivityController<BaseSettingsActivity> controller = settings(main);
        BaseSettingsActivity screen = controller.get();
        screen.findViewById(R.id.search_engine_layout).performClick();
        controller.pause();
        SearchEngineActivity engines = Screens.next(screen, SearchEngineActivity.class);
        // Choosing Bing unchecks the others, and afterwards the address bar builds its search URL
        // from that engine.
        engines.bingCb.performClick();
        assertTrue(engines.bingCb.isChecked());
        assertNoneChecked(engines.googleCb, engines.yahooCb, engines.duckduckgoliteCb);
        engines.findViewById(R.id.back).performClick();
        assertTrue(engines.isFinishing());
        controller.resume();
        assertEquals("Bing", ((TextView) screen.findViewById(R.id.search_engine)).getText());

        MainActivity.urlInput.setText("some words");
        MainActivity.urlInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://www.bing.com/search?q=some%20words",
                shadowOf(MainActivity.webView).getLastLoadedUrl());
    }

    @Test
    public void outOfRangeValuesCheckNothingAndFlashNeedsAboveZero() {
        MainActivity main = Screens.start();
        // Text size 5 and engine -1 are outside the choices, so no box is checked and the text
        // size label is empty.
        AppSettings.setTextSizeLevel(5);
        AppSettings.setSearchEngineIndex(-1);
        AppSettings.setFlashSetting(-1);
        BaseSettingsActivity screen = settings(main).get();
        assertFalse(box(screen, R.id.enable_flash_cb).isChecked());
        assertEquals("", ((TextView) screen.findViewById(R.id.text_size)).getText().toString());
        screen.findViewById(R.id.text_size_layout).performClick();
        TextSizeActivity sizes = Screens.next(screen, TextSizeActivity.class);
        assertNoneChecked(sizes.largestCb, sizes.largeCb, sizes.normalCb, sizes.smallCb,
                sizes.smallestCb);
        screen.findViewById(R.id.search_engine_layout).performClick();
        SearchEngineActivity e = Screens.next(screen, SearchEngineActivity.class);
        assertNoneChecked(e.googleCb, e.bingCb, e.yahooCb, e.startpageCb, e.duckduckgoCb,
                e.baiduCb, e.yandexCb, e.duckduckgoliteCb);

        // Flash -1 leaves the box unchecked and 2 checks it, so any value above zero counts as on.
        AppSettings.setFlashSetting(2);
        assertTrue(box(settings(main).get(), R.id.enable_flash_cb).isChecked());
    }
}
