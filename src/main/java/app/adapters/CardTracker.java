package app.adapters;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

/**
 * Logs the app's analytics events to Firebase Analytics, each under its enum name in lower case.
 */
public final class CardTracker {
    private final FirebaseAnalytics analytics;

    public CardTracker(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public final void logEvent(CardEvent event) {
        analytics.logEvent(event.name().toLowerCase(Locale.ROOT), null);
    }

    public final void logEventWithParam(CardEvent event, AnalyticsParam param, String value) {
        Bundle params = new Bundle();
        params.putString(param.name().toLowerCase(Locale.ROOT), value);
        analytics.logEvent(event.name().toLowerCase(Locale.ROOT), params);
    }

    public final void track(CardEvent event) {
        logEvent(event);
    }

    public final void log(CardEvent event) {
        logEvent(event);
    }

    public final void a(CardEvent event) {
        logEvent(event);
    }
}
