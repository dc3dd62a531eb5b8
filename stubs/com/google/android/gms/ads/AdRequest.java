// Stand-in for AdMob's AdRequest (no ad network here): an empty request.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
