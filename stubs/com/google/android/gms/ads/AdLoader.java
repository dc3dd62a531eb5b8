// Stand-in for AdMob's AdLoader (no ad network): each load answers no fill on the main looper,
// unless a test has handed it a native ad through serve(NativeAd).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private static NativeAd served;

    private final NativeAd.OnNativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        loadedListener = builder.loadedListener;
        adListener = builder.adListener;
    }

    // Test hook: every later load delivers this ad; null brings back no fill.
    public static void serve(NativeAd ad) {
        served = ad;
    }

    /**
     * The request is ignored; the outcome depends only on the ad served at call time.
     */
    public void a(AdRequest request) {
        NativeAd ad = served;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                if (loadedListener != null) {
                    loadedListener.onNativeAdLoaded(ad);
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder b(NativeAd.OnNativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder c(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader a() {
            return new AdLoader(this);
        }
    }
}
