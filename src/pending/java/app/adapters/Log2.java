package app.adapters;

import app.util.DefaultConstructorMarker;
import app.util.Intrinsics;

public abstract class Log2 {
    public static final NoOpLogger logger = new NoOpLogger((DefaultConstructorMarker) null);

    /**
     * Every method discards its message, so nothing reaches any log. The null checks still run, so
     * a null object or exception throws.
     */
    public static final class NoOpLogger {
        public NoOpLogger(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void debug(Object obj, String str) {
            Intrinsics.checkNotNullParameter(obj, "any");
        }

        public final void error(Object obj, String str, Exception exception) {
            Intrinsics.checkNotNullParameter(obj, "any");
            Intrinsics.checkNotNullParameter(exception, "exception");
        }

        public final void info(Object obj, String str) {
            Intrinsics.checkNotNullParameter(obj, "any");
        }

        /**
         * Accepts null and never throws.
         */
        public final void logException(Throwable throwable) {
        }

        public final void warn(Object obj, String str) {
            Intrinsics.checkNotNullParameter(obj, "any");
        }

        private NoOpLogger() {
        }
    }
}
