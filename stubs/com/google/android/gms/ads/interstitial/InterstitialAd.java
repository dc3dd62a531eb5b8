// Stand-in for AdMob's InterstitialAd (no ad network): each load answers no fill on the main looper,
// unless a test has handed it an ad through serve(InterstitialAd); showing one reports it shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private static InterstitialAd served;

    private FullScreenContentCallback callback;

    // Test hook: every later load delivers this ad; null brings back no fill.
    public static void serve(InterstitialAd ad) {
        served = ad;
    }

    public static void a(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = served;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // show: nothing is drawn; the callback hears that the ad was shown.
    public void d(Activity activity) {
        // onAdDismissedFullScreenContent is never called here, unlike a real ad closed by the
        // user.
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
