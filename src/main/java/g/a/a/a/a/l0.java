package g.a.a.a.a;

import musicplayer.bassbooster.effect.equalizer.activity.FeedbackActivity;
import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;

/**
 * Shows theme i as the feedback screen's background.
 */
public class l0 extends d0 {
    public l0(FeedbackActivity activity, int i) {
        // i must be a valid index into the shared theme list.
        super(activity, activity.imgapp_bg, MainActivity.app_themesList.get(i));
    }
}
