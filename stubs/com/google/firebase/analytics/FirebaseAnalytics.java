// Stand-in for Firebase Analytics (no Firebase here): one instance, records nothing.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    /**
     * The context is not used here.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }
}
