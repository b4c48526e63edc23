/*
 * Keeps one Boolean per row beside the rows and draws each row from editor_row with the pair that
 * texts(position) gives. A tap on a box reaches onClick, which stores the box's new state at the
 * position held in its tag; selectAll sets every state. Both then report to the callback.
 * Subclasses override only texts to map other row shapes.
 */
package www.ijoysoft.browser.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import www.ijoysoft.browser.callback.SelectionCallback;
import xmailos.media.zik.zbrowser.R;

/**
 * Rows with a title, a url and a check box; rows are String[3] {title, url, null}. The callback
 * hears of every change to the checks.
 */
public class SelectableListAdapter extends BaseAdapter implements View.OnClickListener {
    private final Activity activity;
    private final SelectionCallback callback;
    /**
     * Not final, since updateData swaps in a new list.
     */
    protected List rows;
    // Boolean per row, index for index with rows.
    protected final List checked = new ArrayList();

    public SelectableListAdapter(Activity activity, List rows, SelectionCallback callback) {
        this.activity = activity;
        this.callback = callback;
        updateData(rows);
    }

    // Takes new rows, none of them checked.
    public final void updateData(List rows) {
        this.rows = rows;
        // Rebuilt to the new length so that checked.get(i) holds for every row index; an empty
        // list leaves both empty.
        checked.clear();
        for (int i = 0; i < rows.size(); i++) {
            checked.add(Boolean.FALSE);
        }
    }

    // {title, url} of a row.
    protected String[] texts(int position) {
        return (String[]) rows.get(position);
    }

    public final List getCheckedStates() {
        // The live list, not a copy, so changes made by the caller alter the checks directly.
        return checked;
    }

    // The urls of all rows, or of the checked ones only.
    public final List getUrls(boolean checkedOnly) {
        List urls = new ArrayList();
        for (int i = 0; i < rows.size(); i++) {
            if (!checkedOnly || Boolean.TRUE.equals(checked.get(i))) {
                // Index 1 of texts is the url for every row shape, since subclasses map their rows
                // to {title, url}.
                urls.add(texts(i)[1]);
            }
        }
        return urls;
    }

    public final void selectAll(boolean all) {
        for (int i = 0; i < checked.size(); i++) {
            checked.set(i, Boolean.valueOf(all));
        }
        notifyDataSetChanged();
        report();
    }

    private void report() {
        // With 3 rows and 3 checked the callback gets (true, true), with 1 checked (false, true),
        // and with none checked, or no rows at all, (false, false).
        int count = getUrls(true).size();
        callback.onSelectionChanged(count > 0 && count == rows.size(), count > 0);
    }

    @Override
    public final void onClick(View view) {
        // By the time onClick runs the box has already flipped itself, so isChecked gives the new
        // state.
        checked.set(((Integer) view.getTag()).intValue(),
                Boolean.valueOf(((CheckBox) view).isChecked()));
        report();
    }

    @Override
    public final int getCount() {
        return rows.size();
    }

    @Override
    public final Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.editor_row, parent, false);
        }
        String[] texts = texts(position);
        ((TextView) view.findViewById(R.id.row_title)).setText(texts[0]);
        ((TextView) view.findViewById(R.id.row_url)).setText(texts[1]);
        CheckBox box = (CheckBox) view.findViewById(R.id.row_check);
        // The tag is reset on every draw, so a recycled box points at the row it now shows.
        box.setTag(Integer.valueOf(position));
        box.setChecked(Boolean.TRUE.equals(checked.get(position)));
        box.setOnClickListener(this);
        return view;
    }
}
