/*
 * Builds the bottom menu: fixed buttons open the settings, downloads and colour screens or flip
 * night mode, and a list shows one row per day of history. onCreate loads the day groups from
 * MainActivity.historyGroups into days and makes each row's label from the first entry of its
 * group. onItemClick later indexes that same days list by position, so labels and groups stay
 * index for index. Every tap dismisses the dialog before starting anything.
 */
package www.ijoysoft.browser.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import www.ijoysoft.browser.activities.BaseSettingsActivity;
import www.ijoysoft.browser.activities.ChangColorActivity;
import www.ijoysoft.browser.activities.DownloadFileActivity;
import www.ijoysoft.browser.activities.HistoryActivity;
import www.ijoysoft.browser.activities.MainActivity;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

/**
 * The menu that rises from the bottom of the main screen: settings, downloads, theme colour,
 * night mode, and history by day.
 */
public final class BottomMenuDialog extends Dialog
        implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Set in onCreate; each element is one day's List of {url, title, time} rows, and row p of the
     * list view shows element p.
     */
    private List days;

    public BottomMenuDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is picked once, when the dialog is created, so both layouts must hold every
        // id looked up below or findViewById returns null and the listener calls fail.
        if (AppSettings.isNightMode()) setContentView(R.layout.bottom_menu_night);
        else setContentView(R.layout.bottom_menu);
        findViewById(R.id.menu_settings).setOnClickListener(this);
        findViewById(R.id.menu_downloads).setOnClickListener(this);
        findViewById(R.id.menu_theme).setOnClickListener(this);
        findViewById(R.id.menu_night).setOnClickListener(this);
        // One row a day of history, newest first, named by its date.
        days = MainActivity.historyGroups(getContext());
        List labels = new ArrayList();
        for (Object day : days) {
            // dayOf parses the time at index 2 of a row; a group is never empty, because
            // historyGroups opens a group only while adding a row to it.
            labels.add(MainActivity.dayOf((String[]) ((List) day).get(0)));
        }
        ListView dayList = (ListView) findViewById(R.id.menu_days);
        dayList.setAdapter(new ArrayAdapter(getContext(), R.layout.day_row, labels));
        dayList.setOnItemClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Dismissed before the switch, so even an id that matches no case still closes the menu.
        dismiss();
        switch (view.getId()) {
            case R.id.menu_settings:
                open(BaseSettingsActivity.class);
                break;
            case R.id.menu_downloads:
                open(DownloadFileActivity.class);
                break;
            case R.id.menu_theme:
                open(ChangColorActivity.class);
                break;
            case R.id.menu_night:
                // The main screen is made again so that it takes the new mode.
                AppSettings.setNightMode(!AppSettings.isNightMode());
                ((MainActivity) MainActivity.appContext).recreate();
                break;
        }
    }

    // Day p, counted from 1, opens in HistoryActivity.
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        // HistoryActivity is handed the group list read when this dialog was created, not a fresh
        // read from storage.
        HistoryActivity.setCachedList((List) days.get(position));
        // position counts from 0 here; MainActivity.historyEntries reads group
        // HistoryActivity.position - 1, so tapping the first row (0) sets 1 and reads group 0
        // again.
        HistoryActivity.setPosition(position + 1);
        open(HistoryActivity.class);
    }

    private void open(Class screen) {
        getContext().startActivity(new Intent(getContext(), screen));
    }
}
