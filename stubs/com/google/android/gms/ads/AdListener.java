// Stand-in for AdMob's AdListener: told when a native ad load fails.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
