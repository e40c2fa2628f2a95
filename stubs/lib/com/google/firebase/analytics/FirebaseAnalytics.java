// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): only the calls the app makes.
// Events are recorded in memory (and written to the log under "FirebaseAnalytics"), not sent; getRecordedEvents is
// the stand-in's own, for reading them back.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
        Log.i("FirebaseAnalytics", params == null ? name : name + " " + params);
    }

    public synchronized List<Pair<String, Bundle>> getRecordedEvents() {
        return new ArrayList<>(events);
    }
}
