/*
 * Backs the drawer list with plain text rows built in code and keeps a single selected index. The
 * colours are worked out from that index each time getView runs.
 */
package musicplayer.bassbooster.effect.equalizer.drawer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import musicplayer.bassbooster.effect.equalizer.R;

/** The drawer's rows: one text row per title; the selected row is drawn in the pressed colour. */
public class DrawerMenuAdapter extends BaseAdapter {
    private final ArrayList<String> titles;
    private final Context context;
    /**
     * -1 matches no position, so no row is selected.
     */
    private int selectedPosition = -1;

    public DrawerMenuAdapter(ArrayList<String> titles, Context context) {
        this.titles = titles;
        this.context = context;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Marks only this row selected (checked) or clears it, then redraws the list. */
    public void setViewSelected(int position, boolean checked) {
        if (checked) {
            selectedPosition = position;
        } else if (selectedPosition == position) {
            selectedPosition = -1;
        }
        // A redraw is needed because colours are only applied in getView.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise a new one is built.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 16dp converted to pixels, so a density of 2.0 gives 32 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setTextSize(16);
        row.setText(titles.get(position));
        // The colour is set on every call so that a reused row does not keep an old selected
        // colour.
        row.setTextColor(context.getResources().getColor(
                position == selectedPosition ? R.color.color_home_button_pressed : R.color.white));
        return row;
    }
}
