// Stand-in for Firebase's FirebaseApp (no Firebase here): one instance whose components hold a
// FirebaseCrashlytics.
package com.google.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FirebaseApp {
    private static final FirebaseApp instance = new FirebaseApp();

    public final Components d = new Components();

    public static FirebaseApp b() {
        return instance;
    }

    // checkNotDeleted: this app is never deleted.
    public void a() {
    }

    public static class Components {
        private final FirebaseCrashlytics crashlytics = new FirebaseCrashlytics();

        public <T> T a(Class<T> type) {
            return type == FirebaseCrashlytics.class ? type.cast(crashlytics) : null;
        }
    }
}
