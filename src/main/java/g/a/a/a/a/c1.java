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
    public final RatingBar ratingBar;
    public final Context context;
    public final Dialog dialog;

    public c1(RatingBar ratingBar, Context context, Dialog dialog) {
        this.ratingBar = ratingBar;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The flag is stored before branching, so it is set whatever the rating; apply writes it
        // in the background.
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("key_name", true).apply();
        // Ratings of 4 to 5 stars go to the store page; anything lower, including 0, opens the
        // feedback screen.
        if (ratingBar.getRating() >= 4) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        } else {
            MainActivity.feedback(context);
        }
        dialog.dismiss();
    }
}
