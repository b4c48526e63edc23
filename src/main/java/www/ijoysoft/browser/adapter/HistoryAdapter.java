/*
 * Shows one day's history in the shared checkable list by turning each {url, title, time} row into
 * the {title, url} pair that the base class draws and collects urls from; the time is not shown.
 */
package www.ijoysoft.browser.adapter;

import android.app.Activity;

import java.util.List;

import www.ijoysoft.browser.callback.SelectionCallback;

/**
 * The history of one day; rows are String[] {url, title, time}.
 */
public final class HistoryAdapter extends SelectableListAdapter {
    public HistoryAdapter(Activity activity, List rows, SelectionCallback callback) {
        super(activity, rows, callback);
    }

    @Override
    protected final String[] texts(int position) {
        String[] row = (String[]) rows.get(position);
        return new String[] {row[1], row[0]};
    }
}
