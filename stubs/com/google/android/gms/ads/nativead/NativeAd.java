// Stand-in for AdMob's NativeAd: a headline, body, call to action and icon that a test builds and
// serves through AdLoader.serve.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;

    public NativeAd(String headline, String body, String callToAction, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon == null ? null : new Image(icon);
    }

    public String d() {
        return headline;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    public Image e() {
        return icon;
    }

    // destroy: nothing to release here.
    public void a() {
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
