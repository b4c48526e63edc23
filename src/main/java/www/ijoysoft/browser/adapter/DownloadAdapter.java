/*
 * Turns a list of file paths into rows, each built fresh from a check box and a text, reading each
 * file's name and byte length from disk at draw time. Selection is a list of paths, not positions,
 * so a check stays with its file when rows shift. toggle flips one path and getSelectedItems hands
 * out a copy. The check box follows select mode and the theme colour.
 */
package www.ijoysoft.browser.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Rows of the download list: each file's name and size, with a check box in select mode.
 */
public final class DownloadAdapter extends BaseAdapter {
    private final Context context;
    private final List paths;
    private final List selected = new ArrayList();
    private boolean selectMode;

    public DownloadAdapter(Context context, List paths) {
        this.context = context;
        this.paths = paths;
    }

    // Replaces the rows in place, so the list given to the constructor follows them.
    public final void setData(List list) {
        paths.clear();
        paths.addAll(list);
    }

    public final boolean isSelectMode() {
        return selectMode;
    }

    // Entering or leaving select mode unchecks every row.
    public final void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        selected.clear();
        notifyDataSetChanged();
    }

    public final void toggle(int position) {
        Object path = paths.get(position);
        // remove returns false when the path was not checked, so one call unchecks it or, failing
        // that, checks it; a path is never held twice.
        if (!selected.remove(path)) {
            selected.add(path);
        }
        notifyDataSetChanged();
    }

    public final List getSelectedItems() {
        // A copy, so the caller can work through it while files are deleted without changing the
        // checks.
        return new ArrayList(selected);
    }

    @Override
    public final int getCount() {
        return paths.size();
    }

    @Override
    public final Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Entries must be Strings; the cast throws otherwise.
        File file = new File((String) paths.get(position));
        LinearLayout row = new LinearLayout(context);
        CheckBox checkBox = new CheckBox(context);
        checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // Matches by path, so a checked file still shows checked after setData moves it to another
        // row.
        checkBox.setChecked(selected.contains(file.getPath()));
        // The row takes the taps; the box only shows them.
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        AppSettings.applyCheckBoxTheme(context, checkBox);
        TextView text = new TextView(context);
        text.setPadding(24, 16, 24, 16);
        // length() is read at draw time, so a file gone from disk shows a size of 0 until the list
        // is reloaded.
        text.setText(file.getName() + "\n" + Formatter.formatFileSize(context, file.length()));
        row.addView(checkBox);
        row.addView(text);
        return row;
    }
}
