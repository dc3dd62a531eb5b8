// Stand-in for Glide's Target: the ImageView a request loads into.
package com.bumptech.glide.request.target;

import android.widget.ImageView;

public interface Target<R> {
    ImageView getView();
}
