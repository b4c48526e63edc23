/*
 * Wraps two stores behind static calls: preference keys with their defaults, and three tables
 * created on demand. Preference calls read SharedPreferences through MainActivity.appContext, so
 * that field must be set before any call, and writes use apply. Theme helpers turn the colour
 * index into a colour or a saved picture, with night mode overriding both. Database helpers open,
 * run one statement and close, so no connection is held between calls.
 */
package www.ijoysoft.browser.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import www.ijoysoft.browser.activities.MainActivity;
import xmailos.media.zik.zbrowser.R;

/**
 * The app's settings, kept in SharedPreferences "settings", and its history, bookmarks and home
 * shortcuts, kept in the database browser.db.
 */
public final class AppSettings {
    // Blue, Black, Green, Pink, Orange and Cyan, index for index with ChangColorActivity's names.
    private static final int[] COLORS = {0xFF1E88E5, 0xFF212121, 0xFF43A047, 0xFFD81B60,
            0xFFFB8C00, 0xFF00ACC1};
    /**
     * Used in place of any chosen colour while night mode is on.
     */
    private static final int NIGHT_COLOR = 0xFF303030;

    private static SharedPreferences prefs() {
        // Looked up on each call, so every getter sees the latest applied value.
        return MainActivity.appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    private static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background but changes the in-memory value at once, so a
        // read right after sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    private static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean isNightMode() {
        return prefs().getBoolean("night", false);
    }

    public static void setNightMode(boolean value) {
        putBoolean("night", value);
    }

    public static boolean isTraceless() {
        return prefs().getBoolean("traceless", false);
    }

    public static void setTraceless(boolean value) {
        putBoolean("traceless", value);
    }

    public static boolean isImagesBlocked() {
        return prefs().getBoolean("no_images", false);
    }

    public static void setImagesBlocked(boolean value) {
        putBoolean("no_images", value);
    }

    public static boolean isFullScreen() {
        return prefs().getBoolean("full_screen", false);
    }

    public static void setFullScreen(boolean value) {
        putBoolean("full_screen", value);
    }

    /**
     * JavaScript, windows, saved passwords and cookies default to on; the other flags default to
     * off.
     */
    public static boolean isJavaScriptEnabled() {
        return prefs().getBoolean("java", true);
    }

    public static void setJavaScriptEnabled(boolean value) {
        putBoolean("java", value);
    }

    public static boolean isWindowEnabled() {
        return prefs().getBoolean("window", true);
    }

    public static void setWindowEnabled(boolean value) {
        putBoolean("window", value);
    }

    // Above zero is on.
    public static int getFlashSetting() {
        return prefs().getInt("flash", 0);
    }

    public static void setFlashSetting(int value) {
        putInt("flash", value);
    }

    public static boolean isSavePasswordEnabled() {
        return prefs().getBoolean("save_password", true);
    }

    public static void setSavePasswordEnabled(boolean value) {
        putBoolean("save_password", value);
    }

    public static boolean isClearDataEnabled() {
        return prefs().getBoolean("clear_data", false);
    }

    public static void setClearDataEnabled(boolean value) {
        putBoolean("clear_data", value);
    }

    public static boolean isCookiesEnabled() {
        return prefs().getBoolean("cookies", true);
    }

    public static void setCookiesEnabled(boolean value) {
        putBoolean("cookies", value);
    }

    // 0 is the largest text and 4 the smallest.
    public static int getTextSizeLevel() {
        // The default 2 is the middle level, which the web view maps to 100 percent text zoom.
        return prefs().getInt("text_size", 2);
    }

    public static void setTextSizeLevel(int level) {
        putInt("text_size", level);
    }

    // 0 to 7: Google, Bing, Yahoo, StartPage, DuckDuckGo, Baidu, Yandex, DuckDuckGo Lite.
    public static int getSearchEngineIndex() {
        // Defaults to 0, Google.
        return prefs().getInt("search_engine", 0);
    }

    public static void setSearchEngineIndex(int index) {
        putInt("search_engine", index);
    }

    // 0 to 5 are the built-in colours; 6 and above are the custom pictures in saved order.
    public static int getColorIndex() {
        // The default 0 is Blue; a picture index past the saved pictures also ends up Blue in the
        // title bar.
        return prefs().getInt("color", 0);
    }

    public static void setColorIndex(int index) {
        putInt("color", index);
    }

    // A gift entry of the home grid, once opened, stays opened.
    public static boolean isGiftOpened(String title) {
        // One key per title, so two gift entries with the same title share the flag.
        return prefs().getBoolean("gift_" + title, false);
    }

    public static void setGiftOpened(String title) {
        putBoolean("gift_" + title, true);
    }

    // Appends the saved picture paths to list.
    public static void loadCustomColors(List list) {
        String saved = prefs().getString("custom_colors", "");
        // Splitting an empty string would give one empty entry, so a missing key adds nothing.
        if (saved.length() > 0) {
            list.addAll(Arrays.asList(saved.split("\n")));
        }
    }

    public static void saveCustomColors(List list) {
        StringBuilder saved = new StringBuilder();
        for (Object path : list) {
            // Joined with newlines and no trailing one: [a, b] saves as a, newline, b, which
            // loadCustomColors splits back into the same two paths; an empty list saves the empty
            // string.
            saved.append(saved.length() > 0 ? "\n" : "").append(path);
        }
        prefs().edit().putString("custom_colors", saved.toString()).apply();
    }

    // A built-in colour by its index.
    public static int getColor(int index) {
        // Only 0 to 5 are valid; any other index throws.
        return COLORS[index];
    }

    // The chosen colour, or the night colour. A custom picture has no single colour: it gets Blue.
    public static int getStatusBarColor(Context context) {
        if (isNightMode()) {
            return NIGHT_COLOR;
        }
        int index = getColorIndex();
        // Index 3 gives Pink; index 7, which is a picture, gives Blue.
        return index < COLORS.length ? COLORS[index] : COLORS[0];
    }

    public static void applyTitleBarTheme(View titleBar) {
        int index = getColorIndex();
        // Night mode skips pictures and paints the night colour; a picture index that is out of
        // range or fails to decode also falls through to a colour.
        if (!isNightMode() && index >= COLORS.length) {
            List pictures = new ArrayList();
            loadCustomColors(pictures);
            // Index 7 is picture 1, the second saved path.
            Drawable picture = index - COLORS.length < pictures.size()
                    ? Drawable.createFromPath((String) pictures.get(index - COLORS.length)) : null;
            if (picture != null) {
                titleBar.setBackgroundDrawable(picture);
                return;
            }
        }
        titleBar.setBackgroundColor(getStatusBarColor(titleBar.getContext()));
    }

    public static void applyCheckBoxTheme(Context context, CheckBox checkBox) {
        // Tints the box with getStatusBarColor, so a picture theme gives Blue boxes and night mode
        // gives boxes in the night colour.
        checkBox.setButtonTintList(ColorStateList.valueOf(getStatusBarColor(context)));
    }

    // Shows a menu row as switched on: the "on" icon and the label in the theme colour.
    private static void showRowOn(Context context, ImageView imageView, TextView textView,
                                  int icon) {
        imageView.setImageDrawable(context.getResources().getDrawable(icon));
        textView.setTextColor(getStatusBarColor(context));
    }

    public static void updateTracelessViews(Context context, ImageView imageView,
                                            TextView textView) {
        // Shows the on state with one icon in both day and night modes.
        showRowOn(context, imageView, textView, R.drawable.no_trace_down);
    }

    public static void applyImageTheme(Context context, ImageView imageView, TextView textView) {
        // Only the icon depends on night mode; the label takes the night colour from
        // getStatusBarColor.
        showRowOn(context, imageView, textView,
                isNightMode() ? R.drawable.no_pic_down_night : R.drawable.no_pic_down);
    }

    // The folder named by the "download" key, inside the app's own external storage.
    public static File getDownloadDir(Context context) {
        // With no "download" key the folder is the app's own Download folder; getExternalFilesDir
        // creates it if needed.
        return context.getExternalFilesDir(
                prefs().getString("download", Environment.DIRECTORY_DOWNLOADS));
    }

    // The paths of the downloaded files, newest first.
    public static List getDownloadList(Context context) {
        File[] files = getDownloadDir(context).listFiles();
        List list = new ArrayList();
        if (files != null) {
            // Newest first: files modified at 200 and 100 come out as 200, then 100.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File file : files) {
                // Subfolders are dropped after sorting, so the kept files stay in order.
                if (file.isFile()) {
                    list.add(file.getPath());
                }
            }
        }
        return list;
    }

    private static SQLiteDatabase open(Context context) {
        // Every call opens the file and creates any missing table, so no setup step is needed
        // before the first statement.
        SQLiteDatabase db = context.openOrCreateDatabase("browser.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS history (url TEXT PRIMARY KEY, title TEXT, time INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS bookmarks (url TEXT PRIMARY KEY, title TEXT, position INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS home (title TEXT, url TEXT, icon TEXT)");
        return db;
    }

    private static void execute(Context context, String sql, Object... args) {
        SQLiteDatabase db = open(context);
        // args bind to the ? marks in order.
        db.execSQL(sql, args);
        db.close();
    }

    private static String[][] query(Context context, String sql) {
        SQLiteDatabase db = open(context);
        Cursor cursor = db.rawQuery(sql, null);
        // Sized from the cursor first, so an empty result gives a zero-length array, never null.
        String[][] rows = new String[cursor.getCount()][cursor.getColumnCount()];
        for (int i = 0; cursor.moveToNext(); i++) {
            for (int j = 0; j < rows[i].length; j++) {
                // getString turns an INTEGER column such as time into its decimal text.
                rows[i][j] = cursor.getString(j);
            }
        }
        cursor.close();
        db.close();
        return rows;
    }

    // A url visited again keeps one row, with the new title and time.
    public static void addHistory(Context context, String url, String title) {
        // The time is in milliseconds since the epoch, the value getHistory sorts by.
        execute(context, "INSERT OR REPLACE INTO history VALUES (?, ?, ?)", url, title,
                System.currentTimeMillis());
    }

    public static void deleteHistory(Context context, String url) {
        execute(context, "DELETE FROM history WHERE url = ?", url);
    }

    public static void clearHistory(Context context) {
        execute(context, "DELETE FROM history");
    }

    // Rows {url, title, time}, newest first.
    public static String[][] getHistory(Context context) {
        return query(context, "SELECT url, title, time FROM history ORDER BY time DESC");
    }

    // A new bookmark goes last.
    public static void addBookmark(Context context, String title, String url) {
        // The subquery sets one past the largest position, or 1 in an empty table: with positions
        // 1, 2 and 5 the new bookmark gets 6. Adding a stored url again moves it to the end.
        execute(context, "INSERT OR REPLACE INTO bookmarks VALUES (?, ?, "
                + "(SELECT IFNULL(MAX(position), 0) + 1 FROM bookmarks))", url, title);
    }

    public static void removeBookmark(Context context, String url) {
        execute(context, "DELETE FROM bookmarks WHERE url = ?", url);
    }

    // Rows {url, title} in the user's order.
    public static String[][] getBookmarks(Context context) {
        return query(context, "SELECT url, title FROM bookmarks ORDER BY position");
    }

    // Stores the bookmarks' order as the order of these urls.
    public static void saveBookmarkOrder(Context context, List urls) {
        for (int i = 0; i < urls.size(); i++) {
            // Positions start at 0 here, and a url not in the table changes nothing. Each update
            // opens and closes the database on its own.
            execute(context, "UPDATE bookmarks SET position = ? WHERE url = ?", i, urls.get(i));
        }
    }

    public static void addHomeShortcut(Context context, String title, String url, String icon) {
        // The table has no key, so the same shortcut added twice gives two rows.
        execute(context, "INSERT INTO home VALUES (?, ?, ?)", title, url, icon);
    }

    // Rows {title, url, icon} in the order they were added.
    public static String[][] getHomeShortcuts(Context context) {
        return query(context, "SELECT title, url, icon FROM home ORDER BY rowid");
    }
}
