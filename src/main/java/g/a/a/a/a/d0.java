/*
 * Loads a theme's drawable into an ImageView with Glide each time it is run, so the load can be
 * posted to a handler or thread. The view, theme and context are fixed at construction, and
 * subclasses only choose which view and which theme to use.
 */
package g.a.a.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import musicplayer.bassbooster.effect.equalizer.activity.EqualizerActivity;
import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;
import musicplayer.bassbooster.effect.equalizer.models.ThemeModel;

/**
 * Shows theme i as the equalizer screen's background; the other screens' theme lambdas extend it.
 */
public class d0 implements Runnable {
    public final Context context;
    public final ImageView background;
    public final ThemeModel theme;

    /**
     * Index i must be valid for the shared static theme list, or get throws before anything is
     * stored.
     */
    public d0(EqualizerActivity activity, int i) {
        this(activity, activity.img_background, MainActivity.app_themesList.get(i));
    }

    public d0(Context context, ImageView background, ThemeModel theme) {
        this.context = context;
        this.background = background;
        this.theme = theme;
    }

    @Override
    public void run() {
        Glide.with(context).load(theme.getDrawableId()).into(background);
    }
}
