// Stand-in for Firebase Crashlytics (no Firebase here): the component FirebaseApp hands out.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
}
