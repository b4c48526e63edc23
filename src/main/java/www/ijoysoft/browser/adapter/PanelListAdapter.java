/*
 * Draws {url, title} rows from recycled panel_row views and tracks checked rows by position in a
 * list of Integers. toggle flips a position and redraws, getSelectedItems returns a sorted copy,
 * and clearSelection empties the checks.
 */
package www.ijoysoft.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xmailos.media.zik.zbrowser.R;

/**
 * The panel's history or bookmark list. Rows are String[] {url, title}. In select mode each row
 * shows a check box, and a tap on a row checks or unchecks it.
 */
public final class PanelListAdapter extends BaseAdapter {
    private final Context context;
    private final List rows;
    /**
     * Positions, not row contents, so the checks belong to places in the list and must be cleared
     * when the rows change.
     */
    private final List<Integer> selected = new ArrayList<Integer>();
    private boolean selectMode;

    public PanelListAdapter(Context context, List rows) {
        this.context = context;
        this.rows = rows;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void toggle(int position) {
        // The cast picks remove(Object), which removes the value; remove(int) would instead drop
        // the entry at that index, so toggling 5 with two checks held would throw.
        if (!selected.remove((Integer) position)) {
            selected.add(position);
        }
        notifyDataSetChanged();
    }

    // The checked positions in ascending order, as the delete listeners need them.
    public List getSelectedItems() {
        List<Integer> items = new ArrayList<Integer>(selected);
        // Checks made on 4 and then 1 come back as [1, 4].
        Collections.sort(items);
        return items;
    }

    public void clearSelection() {
        selected.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.panel_row, parent, false);
        }
        String[] row = (String[]) rows.get(position);
        ((TextView) view.findViewById(R.id.url)).setText(row[0]);
        ((TextView) view.findViewById(R.id.title)).setText(row[1]);
        CheckBox check = (CheckBox) view.findViewById(R.id.check);
        check.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // contains boxes the int and compares by value, so a recycled view shows this position's
        // own state.
        check.setChecked(selected.contains(position));
        return view;
    }
}
