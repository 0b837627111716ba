// Stand-in for Firebase Analytics (an outside SDK that no registry here serves): the members that
// the app's Firebase tracker calls. Events and user properties are kept in memory and sent nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.q1_2;

/** The process's analytics client; getInstance gives the same one on every call. */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /** The measurement client that runs each logged event and user property (SDK field a). */
    public final e1_2 a;

    private FirebaseAnalytics(e1_2 measurement) {
        this.a = measurement;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new e1_2());
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.b(new q1_2(a, null, name, params, false));
    }

    public void setUserProperty(String name, String value) {
        a.b(new m1_2(a, null, name, value, false));
    }
}
