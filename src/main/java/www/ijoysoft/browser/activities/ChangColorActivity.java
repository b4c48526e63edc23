/*
 * Lets the user choose a theme color from a grid. The grid starts with six built-in color names
 * and grows by one entry for each item returned from another activity. setupViews picks one of
 * four layouts by night mode and screen size, tints the status bar, and wires the edit button,
 * grid items and back button to listener objects. When a result arrives under request code 1 or 2,
 * the returned URI is resolved to a path and appended to the custom list kept by AppSettings, and
 * a matching name is added to the grid.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import com.analytics.agent.ActivityStatistics;

import www.ijoysoft.browser.adapter.ColorAdapter;
import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarHelper;
import xmailos.media.zik.zbrowser.R;

public class ChangColorActivity
        extends Activity {
    ColorAdapter colorAdapter;
    RelativeLayout titleLayout;
    private GridView gridView;
    private ImageView backButton;
    private ImageView editButton;
    private List colors;

    private String getPathFromUri(Uri uri) {
        String str = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme == null) {
                str = uri.getPath();
            } else if ("file".equals(scheme)) {
                str = uri.getPath();
            } else if ("content".equals(scheme)) {
                Cursor cursor = getContentResolver().query(uri, new String[]{"_data"}, null, null,
                        null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_data");
                        if (columnIndex >= 0) {
                            str = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                }
            }
        }
        return str;
    }

    /**
     * The layout is chosen on two flags: night mode, then MainActivity.isNormalSize, which selects
     * between the normal and the large variant.
     */
    public final void setupViews() {
        if (AppSettings.isNightMode()) {
            if (MainActivity.isNormalSize) {
                setContentView(R.layout.change_color_activity_night);
            } else {
                setContentView(R.layout.change_color_activity_night_large);
            }
        } else {
            if (MainActivity.isNormalSize) {
                setContentView(R.layout.change_color_activity);
            } else {
                setContentView(R.layout.change_color_activity_large);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarHelper statusBarHelper = new StatusBarHelper(this);
            statusBarHelper.setTranslucent(true);
            statusBarHelper.setStatusBarColor(AppSettings.getStatusBarColor(this));
        }
        this.titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        this.gridView = (GridView) findViewById(R.id.gridview);
        this.editButton = (ImageView) findViewById(R.id.title_edit);
        this.editButton.setOnClickListener(new ColorEditListener(this));
        this.gridView.setOnItemClickListener(new ColorItemClickListener(this));
        this.backButton = (ImageView) findViewById(R.id.title_back);
        this.backButton.setOnClickListener(new ColorBackListener(this));
        this.colors = new ArrayList();
        this.colors.add("Blue");
        this.colors.add("Black");
        this.colors.add("Green");
        this.colors.add("Pink");
        this.colors.add("Orange");
        this.colors.add("Cyan");
        // No color is marked as selected in night mode
        int selected = AppSettings.isNightMode() ? -1 : AppSettings.getColorIndex();
        AppSettings.applyTitleBarTheme(titleLayout);
        // The adapter is given this same colors list, so names appended later in onActivityResult
        // appear after notifyDataSetChanged.
        colorAdapter = new ColorAdapter(this, this.colors,selected,true);
        this.gridView.setAdapter(this.colorAdapter);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 are handled the same way apart from the log tag. Other codes and a
        // null result Intent are ignored.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // The saved custom list is loaded into a fresh list, extended with the new
                    // path and saved back, so earlier entries are kept. The path is appended even
                    // when it resolves to null.
                    List list = new ArrayList();

                    Uri uri = data.getData();
                    String path = getPathFromUri(uri);
                    AppSettings.loadCustomColors(list);
                    list.add(path);
                    AppSettings.saveCustomColors(list);

                    // The suffix counts custom entries from one. The first addition sees 6
                    // built-ins, so 6 - 5 = 1. With one custom entry already present, the size is
                    // 7, which gives 2.
                    colors.add("\u95bc\u5949\u4e9c\u9423\u70ac\u7a0a\u951f\ufffd" + (colors.size() - 5));
                    colorAdapter.notifyDataSetChanged();
                    Log.i("changle-uri", "" + uri);
                }
                break;
            case 2:
                if (data != null) {
                    List list = new ArrayList();

                    Uri uri = data.getData();
                    String path = getPathFromUri(uri);
                    AppSettings.loadCustomColors(list);
                    list.add(path);
                    AppSettings.saveCustomColors(list);

                    colors.add("\u95bc\u5949\u4e9c\u9423\u70ac\u7a0a\u951f\ufffd" + (colors.size() - 5));
                    colorAdapter.notifyDataSetChanged();
                    Log.i("changle-uri2", "" + uri);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The feature request must come before setupViews adds any content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityStatistics.onPageEnd(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page that onPause ends.
        ActivityStatistics.onPageStart(this);
    }

}
