package g.a.a.a.a;

import musicplayer.bassbooster.effect.equalizer.activity.FeedbackActivity;
import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;

/**
 * Shows the default theme as the feedback screen's background.
 */
public class m0 extends d0 {
    public m0(FeedbackActivity activity) {
        // Index 0 needs a non-empty shared list; otherwise this throws.
        super(activity, activity.imgapp_bg, MainActivity.app_themesList.get(0));
    }
}
