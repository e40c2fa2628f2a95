/*
 * Keeps a process-wide initialized flag, set through markInitialized, on a singleton whose
 * constructor is private.
 */
package util.appstate;

public final class AppState {
    public static final AppState INSTANCE = new AppState();
    private static final String TAG = AppState.class.getCanonicalName();

    private static boolean initialized;

    private AppState() {
    }

    public static final void markInitialized() {
        AppState.initialized = true;
    }
}
