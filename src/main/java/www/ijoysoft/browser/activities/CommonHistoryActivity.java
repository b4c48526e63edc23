/*
 * Shows browsing history in a selectable list with a select-all box and a delete button.
 * loadHistory turns MainActivity's history rows into 3-element arrays. onCreate feeds those arrays
 * to a SelectableListAdapter, and separate listener objects share that adapter to handle
 * selection, select-all and deletion. context must be set before loadHistory runs, and onCreate
 * does this first.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import com.analytics.agent.ActivityStatistics;

import www.ijoysoft.browser.View.PopupWindowHolder;
import www.ijoysoft.browser.adapter.SelectableListAdapter;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

public class CommonHistoryActivity
        extends Activity {
    Context context;
    List selectedItems;
    BottomConfirmDialog confirmDialog;

    /**
     * Keeps each row with a non-null column 0 as a new 3-element array, with columns 0 and 1
     * swapped and index 2 left null. For example, {"x","y"} becomes {"y","x",null}.
     */
    public final List loadHistory() {
        List list = new ArrayList();
        String[][] rows = MainActivity.getHistory(this.context);
        for (int i = 0; i < rows.length; i++) {
            if (rows[i][0] != null) {
                String[] row = new String[3];
                row[0] = rows[i][1];
                row[1] = rows[i][0];
                list.add(row);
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
        // Window features must be requested before content is set, so this call comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (AppSettings.isNightMode()) {
            setContentView(LayoutInflater.from(this)
                    .inflate(R.layout.editor_common_history_popwindow_night, null));
        } else {
            setContentView(LayoutInflater.from(this)
                    .inflate(R.layout.editot_common_history_popwindow, null));
        }
        // Must be assigned before loadHistory, which passes it to MainActivity.getHistory.
        this.context = this;
        List entries = loadHistory();
        ImageView backButton = (ImageView) findViewById(R.id.title_back);
        AppSettings.applyTitleBarTheme((RelativeLayout) findViewById(R.id.title_layout));
        backButton.setOnClickListener(new HistoryBackListener(this));
        ListView listView = (ListView) findViewById(R.id.ListView);
        CheckBox selectAllBox = (CheckBox) findViewById(R.id.all);
        AppSettings.applyCheckBoxTheme(this, selectAllBox);
        ImageView deleteButton = (ImageView) findViewById(R.id.delete);
        // SelectionListener receives the select-all box and the delete button. The same
        // listAdapter is then given to the select-all and trash listeners, so they all act on one
        // selection state.
        SelectableListAdapter listAdapter = new SelectableListAdapter(this,
                entries, new SelectionListener(this, selectAllBox, deleteButton));
        listView.setAdapter(listAdapter);
        // Select-all is enabled only when the history has at least one kept entry. An empty
        // history disables it.
        if (entries.size() > 0) {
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
        selectAllBox.setOnClickListener(new HistorySelectAllListener(this, listAdapter));
        deleteButton.setOnClickListener(new HistoryTrashListener(this, listAdapter, deleteButton,
                selectAllBox));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume, so each period in front is bracketed by the
        // pair.
        ActivityStatistics.onPageEnd(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityStatistics.onPageStart(this);
    }
}
