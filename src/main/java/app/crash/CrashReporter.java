package app.crash;

import android.util.Log;

/**
 * One crash or ANR report; report() records it in the log, nothing is sent.
 */
public final class CrashReporter {
    private final String cause;
    private final String stackTrace;

    private CrashReporter(String cause, String stackTrace) {
        this.cause = cause;
        this.stackTrace = stackTrace;
    }

    public void report() {
        Log.e("CrashReporter", cause + "\n" + stackTrace);
    }

    public static final class Factory {
        private Factory() {
        }

        public static CrashReporter create(String cause, String stackTrace) {
            return new CrashReporter(cause, stackTrace);
        }
    }
}
