/*
 * Builds one centred, white-text cell per entry of the colour list. The first six cells are
 * painted with AppSettings' built-in colours, and the rest with the custom picture at the same
 * offset, reloaded from settings on each draw. setSelectedIndex moves the tick and redraws.
 */
package www.ijoysoft.browser.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Cells of the colour grid: the six built-in names on their colours, then the custom pictures.
 * The saved pictures are appended to the given list, so entries added later count on from them.
 */
public final class ColorAdapter extends BaseAdapter {
    private final Activity activity;
    private final List colors;
    private final boolean markSelected;
    private int selectedIndex;

    public ColorAdapter(Activity activity, List colors, int selectedIndex, boolean markSelected) {
        this.activity = activity;
        this.colors = colors;
        this.selectedIndex = selectedIndex;
        this.markSelected = markSelected;
        // The caller's list must already hold the six colour names, so that saved path k lands at
        // position 6 + k, the same number AppSettings stores as the colour index.
        AppSettings.loadCustomColors(colors);
    }

    public final void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return colors.size();
    }

    @Override
    public final Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView every time, since convertView is not reused, so nothing from an earlier
        // cell carries over.
        TextView cell = new TextView(activity);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 64, 0, 64);
        cell.setTextColor(Color.WHITE);
        String text = String.valueOf(colors.get(position));
        if (position < 6) {
            cell.setBackgroundColor(AppSettings.getColor(position));
        } else {
            // Paths are read afresh from settings; for position 7 the second saved path, index 1,
            // is decoded.
            List pictures = new ArrayList();
            AppSettings.loadCustomColors(pictures);
            Drawable picture = Drawable.createFromPath((String) pictures.get(position - 6));
            // A picture that decodes stands in for the entry's name.
            if (picture != null) {
                cell.setBackgroundDrawable(picture);
                text = "";
            }
        }
        // The tick goes only on the selected cell and only when markSelected is set; on a decoded
        // picture it stands alone, because the text was emptied.
        cell.setText(markSelected && position == selectedIndex ? text + " \u2713" : text);
        return cell;
    }
}
