/*
 * Builds a three-column grid in code and fills it from MainActivity's shared static theme list. A
 * tap saves the position in the preferences, marks only that theme as selected and clears all the
 * others. It then redraws the grid so that getView reframes every cell. The adapter reads the list
 * on every call and does not copy it.
 */
package musicplayer.bassbooster.effect.equalizer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import musicplayer.bassbooster.effect.equalizer.R;
import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;
import musicplayer.bassbooster.effect.equalizer.models.ThemeModel;
import musicplayer.bassbooster.effect.equalizer.util.PreferencesUtility;

/** The theme picker: a grid of the app themes; the selected one is framed in the pressed colour. */
public class FragmentThemeSelector extends Fragment {
    public GridView gridView;
    public ThemeAdapter adapter;

    /**
     * The argument goes through setArguments, so it survives when the fragment is re-created.
     */
    public static FragmentThemeSelector newInstance(String what) {
        FragmentThemeSelector fragment = new FragmentThemeSelector();
        Bundle args = new Bundle();
        args.putString("style_selector_what", what);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gridView = new GridView(getActivity());
        gridView.setNumColumns(3);
        adapter = new ThemeAdapter(getActivity());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The grid index equals the theme list index because the adapter maps them one to one.
            PreferencesUtility.setThemePosition(position);
            // Exactly one flag ends up true: tapping cell 2 of 5 leaves only index 2 selected.
            for (int i = 0; i < MainActivity.app_themesList.size(); i++) {
                MainActivity.app_themesList.get(i).setSelected(i == position);
            }
            adapter.notifyDataSetChanged();
        });
        return gridView;
    }

    public static class ThemeAdapter extends BaseAdapter {
        private final Context context;

        ThemeAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return MainActivity.app_themesList.size();
        }

        @Override
        public Object getItem(int position) {
            return MainActivity.app_themesList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
            float density = context.getResources().getDisplayMetrics().density;
            // Each cell fills the column width and is 180dp tall, so a density of 3.0 gives 540
            // px.
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (180 * density)));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int pad = (int) (4 * density);
            image.setPadding(pad, pad, pad, pad);
            ThemeModel theme = MainActivity.app_themesList.get(position);
            // The pressed colour shows through the 4dp padding as a frame, and other cells clear
            // their background so that a reused cell loses an old frame.
            if (theme.isSelected()) {
                image.setBackgroundColor(context.getResources().getColor(R.color.color_home_button_pressed));
            } else {
                image.setBackground(null);
            }
            Glide.with(context).load(theme.getDrawableId()).into(image);
            return image;
        }
    }
}
