package g.a.a.a.a;

import musicplayer.bassbooster.effect.equalizer.activity.Music_ThemeSelectActivity;

/**
 * The theme picker's back button.
 */
public class k1 extends i0 {
    public k1(Music_ThemeSelectActivity activity) {
        // Back on the picker leaves it the way the back key does.
        super(activity);
    }
}
