package g.a.a.a.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;

/**
 * Submit in the rating dialog: records that a rating was given, sends 4 stars and up to the store
 * page and fewer to the feedback screen, then closes the dialog.
 */
public class c1 implements View.OnClickListener {
    public final RatingBar a;
    public final Context b;
    public final Dialog c;

    public c1(RatingBar ratingBar, Context context, Dialog dialog) {
        a = ratingBar;
        b = context;
        c = dialog;
    }

    @Override
    public void onClick(View view) {
        b.getSharedPreferences("MyPref", 0).edit().putBoolean("key_name", true).apply();
        if (a.getRating() >= 4) {
            b.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + b.getPackageName())));
        } else {
            MainActivity.feedback(b);
        }
        c.dismiss();
    }
}
