package g.a.a.a.a;

import musicplayer.bassbooster.effect.equalizer.activity.SearchVideoActivity;

/**
 * The search toolbar's back icon.
 */
public class s1 extends i0 {
    public s1(SearchVideoActivity activity) {
        // The toolbar icon leaves search the same way the back key does.
        super(activity);
    }
}
