package app.request.batch;

import android.content.Context;

/**
 * The application context, for code that runs outside any component (set once by the App at start).
 */
public final class AppContext {
    private static volatile Context context;

    private AppContext() {
    }

    public static void init(Context app) {
        context = app.getApplicationContext();
    }

    public static Context context() {
        return context;
    }
}
