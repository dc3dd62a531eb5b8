// Stand-in for Glide's RequestBuilder (shrunk name c.e.a.g_2): loads a URL (off the main thread) or a
// drawable resource into an ImageView, telling its listeners first.
package c.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import c.e.a.l.a_2;
import c.e.a.l.u.r;
import c.e.a.p.d_2;

public class g_2 {
    private final Context context;
    private final Object model;
    public List<d_2<Drawable>> R;

    public g_2(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public void w(ImageView view) {
        c.e.a.p.h.h_2<Drawable> target = () -> view;
        if (model instanceof Integer) {
            try {
                done(view, target, context.getDrawable((Integer) model), a_2.LOCAL, null);
            } catch (Exception e) {
                done(view, target, null, a_2.LOCAL, new r("Failed to load resource " + model, e));
            }
        } else if (model instanceof String && ((String) model).matches("(?i)https?://.*")) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Drawable drawable = null;
                r error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL((String) model).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap == null) {
                            error = new r("Could not decode " + model, null);
                        } else {
                            drawable = new BitmapDrawable(context.getResources(), bitmap);
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    error = new r("Failed to load " + model, e);
                }
                Drawable result = drawable;
                r failure = error;
                main.post(() -> done(view, target, result, a_2.REMOTE, failure));
            }).start();
        } else {
            done(view, target, null, a_2.LOCAL, new r("Unsupported model " + model, null));
        }
    }

    private void done(ImageView view, c.e.a.p.h.h_2<Drawable> target, Drawable drawable, a_2 source, r error) {
        boolean handled = false;
        if (R != null) {
            for (d_2<Drawable> listener : R) {
                handled |= drawable != null
                        ? listener.onResourceReady(drawable, model, target, source, true)
                        : listener.onLoadFailed(error, model, target, true);
            }
        }
        if (drawable != null && !handled) {
            view.setImageDrawable(drawable);
        }
    }
}
