/*
 * Shows the stored bookmarks in a draggable, selectable list for editing, with a select-all box
 * and a delete button. onCreate converts MainActivity's bookmark rows into 1x3 arrays and gives
 * them to a DragListAdapter. The adapter and the title-bar controls are then handed to separate
 * listener objects that handle selecting, dragging, deleting and going back. Analytics page start
 * and end are paired with onResume and onPause.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import com.analytics.agent.ActivityStatistics;

import www.ijoysoft.browser.View.PopupWindowHolder;
import www.ijoysoft.browser.View.draglistview.DragListAdapter;
import www.ijoysoft.browser.View.draglistview.DragListView;
import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarHelper;
import xmailos.media.zik.zbrowser.R;

public class BookMarkEditActivity
        extends Activity {
    List selectedItems;
    BottomConfirmDialog confirmDialog;

    /**
     * Copies each bookmark row whose column 0 is non-null into a new 1x3 array, with the first two
     * columns swapped and the third left null. For example, a source row {"a","b"} becomes
     * {{"b","a",null}}. A null or empty bookmark array gives an empty list.
     */
    public static ArrayList buildBookmarkList() {
        ArrayList list = new ArrayList();
        String[][] rows = MainActivity.getBookmarks();
        if (rows != null) {
            for (int i = 0; i < rows.length; i++) {
                if (rows[i][0] != null) {
                    String[][] row = new String[1][3];
                    row[0][0] = rows[i][1];
                    row[0][1] = rows[i][0];
                    list.add(row);
                }
            }
        }
        return list;
    }

    @Override
    public void finish() {
        // Closes whatever PopupWindowHolder holds before the activity itself finishes.
        PopupWindowHolder.dismiss();
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is added, so this
        // call comes before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (AppSettings.isNightMode()) {
            setContentView(LayoutInflater.from(this)
                    .inflate(R.layout.editor_bookmark_popwindow_night, null));
        } else {
            setContentView(LayoutInflater.from(this)
                    .inflate(R.layout.editor_bookmark_popwindow, null));
        }
        // The translucent status bar and its tint are applied only on API 19 (KitKat) and later.
        // Older versions keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarHelper statusBarHelper = new StatusBarHelper(this);
            statusBarHelper.setTranslucent(true);
            statusBarHelper.setStatusBarColor(AppSettings.getStatusBarColor(this));
        }
        // Same conversion as buildBookmarkList: each row with a non-null column 0 becomes a 1x3
        // array with columns 0 and 1 swapped.
        ArrayList list = new ArrayList();
        String[][] rows = MainActivity.getBookmarks();
        if (rows != null) {
            for (int i = 0; i < rows.length; i++) {
                if (rows[i][0] != null) {
                    String[][] row = new String[1][3];
                    row[0][0] = rows[i][1];
                    row[0][1] = rows[i][0];
                    list.add(row);
                }
            }
        }
        ImageView backButton = (ImageView) findViewById(R.id.title_back);
        CheckBox selectAllBox = (CheckBox) findViewById(R.id.all);
        ImageView deleteButton = (ImageView) findViewById(R.id.delete);
        AppSettings.applyTitleBarTheme((RelativeLayout) findViewById(R.id.title_layout));
        AppSettings.applyCheckBoxTheme(this, selectAllBox);
        DragListView dragListView = (DragListView) findViewById(R.id.DragListView);
        dragListView.setOnDragItemListener(new DragItemListener(this));
        // The adapter gets a SelectionListener built with the select-all box and the delete
        // button. The same adapter instance is later shared with the select-all and trash
        // listeners, so all three act on one selection state.
        DragListAdapter dragListAdapter = new DragListAdapter(this, list, new
                SelectionListener(this, selectAllBox, deleteButton));
        dragListView.setAdapter(dragListAdapter);
        // Select-all is enabled only when at least one bookmark was loaded. With an empty list it
        // is disabled.
        if (list.size() > 0) {
            selectAllBox.setEnabled(true);
            if (AppSettings.isNightMode()) {
                deleteButton.setBackgroundDrawable(getResources().getDrawable(R.drawable
                        .title_bookmark_delete_enable_night));
            } else {
                deleteButton.setBackgroundDrawable(getResources().getDrawable(R.drawable
                        .title_bookmark_delete_enable));
            }
        } else {
            selectAllBox.setEnabled(false);
            if (AppSettings.isNightMode()) {
                deleteButton.setBackgroundDrawable(getResources().getDrawable(R.drawable
                        .title_bookmark_delete_enable_night));
            } else {
                deleteButton.setBackgroundDrawable(getResources().getDrawable(R.drawable
                        .title_bookmark_delete_enable));
            }
        }
        selectAllBox.setOnClickListener(new BookmarkSelectAllListener(this, dragListAdapter));
        deleteButton.setOnClickListener(new BookmarkTrashListener(this, dragListAdapter,
                deleteButton, selectAllBox));
        backButton.setOnClickListener(new BookmarkBackListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume, so the two calls bracket each period the
        // screen is in front.
        ActivityStatistics.onPageEnd(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityStatistics.onPageStart(this);
    }
}
