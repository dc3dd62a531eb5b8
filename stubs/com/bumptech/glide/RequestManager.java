// Stand-in for Glide's RequestManager: starts a request for a model.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    private final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    // model: an http(s) URL String or an Integer drawable resource id.
    public RequestBuilder load(Object model) {
        return new RequestBuilder(context, model);
    }
}
