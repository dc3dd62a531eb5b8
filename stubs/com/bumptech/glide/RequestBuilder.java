// Stand-in for Glide's RequestBuilder: loads a URL (off the main thread) or a
// drawable resource into an ImageView, telling its listeners first.
package com.bumptech.glide;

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
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class RequestBuilder {
    private final Context context;
    private final Object model;
    private List<RequestListener<Drawable>> requestListeners;

    public RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    // Replaces any listeners set before.
    public RequestBuilder listener(RequestListener<Drawable> listener) {
        requestListeners = new ArrayList<>();
        requestListeners.add(listener);
        return this;
    }

    /**
     * Unlike Glide, this neither cancels an earlier request into the same view, so an older slow
     * download can still land last, nor clears the view when a load starts or fails.
     */
    public void into(ImageView view) {
        Target<Drawable> target = () -> view;
        if (model instanceof Integer) {
            // Loaded at once on the calling thread, where Glide normally loads in the background.
            try {
                done(view, target, context.getDrawable((Integer) model), DataSource.LOCAL, null);
            } catch (Exception e) {
                done(view, target, null, DataSource.LOCAL, new GlideException("Failed to load resource " + model, e));
            }
        } else if (model instanceof String && ((String) model).matches("(?i)https?://.*")) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Drawable drawable = null;
                GlideException error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL((String) model).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap == null) {
                            error = new GlideException("Could not decode " + model, null);
                        } else {
                            drawable = new BitmapDrawable(context.getResources(), bitmap);
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    error = new GlideException("Failed to load " + model, e);
                }
                Drawable result = drawable;
                GlideException failure = error;
                main.post(() -> done(view, target, result, DataSource.REMOTE, failure));
            }).start();
        } else {
            // Glide would also accept file paths, Uris and Files.
            done(view, target, null, DataSource.LOCAL, new GlideException("Unsupported model " + model, null));
        }
    }

    private void done(ImageView view, Target<Drawable> target, Drawable drawable, DataSource source, GlideException error) {
        boolean handled = false;
        if (requestListeners != null) {
            for (RequestListener<Drawable> listener : requestListeners) {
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
