/*
 * Fills the home grid from two parallel lists, titles and icon keys, which must match index for
 * index, plus one trailing menu cell. getView recycles home_item views and resets the background,
 * text and image on every path, picking the image from the key's form. setSelected highlights one
 * cell and redraws.
 */
package www.ijoysoft.browser.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

import xmailos.media.zik.zbrowser.R;

/**
 * The home grid: a cell for each title, with its icon, and one last cell that opens the menu.
 * An icon is an asset address, "appwall" for the app wall, or a site's host.
 */
public final class HomeAdapter extends BaseAdapter {
    private static final String ASSET = "file:///android_asset/";
    private final Context context;
    private final List titles;
    private final List icons;
    /**
     * -1 matches no position, so no cell is highlighted until setSelected is called.
     */
    private int selected = -1;

    public HomeAdapter(Context context, List titles, List icons) {
        this.context = context;
        this.titles = titles;
        this.icons = icons;
    }

    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With three titles the count is 4, and position 3 is the menu cell, whose item is null.
        return titles.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.home_item, parent, false);
        }
        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        TextView title = (TextView) view.findViewById(R.id.title);
        // Set before the early return, so a recycled view never keeps another cell's highlight;
        // alpha 0x40 over the RGB of AppSettings' Blue gives a blue about a quarter opaque.
        view.setBackgroundColor(position == selected ? 0x401E88E5 : Color.TRANSPARENT);
        if (position == titles.size()) {
            title.setText(R.string.menu);
            icon.setImageResource(R.drawable.home_more);
            return view;
        }
        title.setText((String) titles.get(position));
        String key = (String) icons.get(position);
        if (key.startsWith(ASSET)) {
            try {
                icon.setImageBitmap(BitmapFactory.decodeStream(
                        context.getAssets().open(key.substring(ASSET.length()))));
            } catch (IOException e) {
                icon.setImageResource(R.drawable.home_site);
            }
        } else {
            // Any other key, such as a host, gets the generic site icon.
            icon.setImageResource("appwall".equals(key) ? R.drawable.home_app : R.drawable.home_site);
        }
        return view;
    }
}
