/*
 * Wraps WebView so the stored JavaScript, pop-up window, image, saved-password and text-size
 * switches can be pushed onto its settings in one applySettings call; the values are read at call
 * time, so the call must run again after any of them change.
 */
package www.ijoysoft.browser.ijoysoftwebview;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import www.ijoysoft.browser.util.AppSettings;

/**
 * The browser's web view. settings is its WebSettings, which the menu's switches change directly.
 */
public class IjoysoftWebView extends WebView {
    // Text zoom in percent for the text size levels, 0 largest to 4 smallest.
    private static final int[] TEXT_ZOOMS = {160, 130, 100, 85, 70};
    public final WebSettings settings;

    public IjoysoftWebView(Context context) {
        super(context);
        // Fetched once, so callers and applySettings work on the same settings object.
        settings = getSettings();
    }

    // Takes the stored settings. A text size level out of range keeps the current zoom.
    public final void applySettings() {
        settings.setJavaScriptEnabled(AppSettings.isJavaScriptEnabled());
        settings.setJavaScriptCanOpenWindowsAutomatically(AppSettings.isWindowEnabled());
        settings.setLoadsImagesAutomatically(!AppSettings.isImagesBlocked());
        settings.setSavePassword(AppSettings.isSavePasswordEnabled());
        int level = AppSettings.getTextSizeLevel();
        if (level >= 0 && level < TEXT_ZOOMS.length) {
            // The default level 2 gives 100 percent, and level 0 gives 160.
            settings.setTextZoom(TEXT_ZOOMS[level]);
        }
    }
}
