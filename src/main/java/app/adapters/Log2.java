package app.adapters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Log2 {
    public static final NoOpLogger logger = new NoOpLogger((DefaultConstructorMarker) null);

    public static void d(Throwable throwable) {
        logger.logException(throwable);
    }

    public static void e(Object obj, String str) {
        logger.e(obj, str);
    }

    public static void error(Object obj, String str, Exception exception) {
        logger.error(obj, str, exception);
    }

    public static void log(Object obj, String str) {
        logger.log(obj, str);
    }

    public static void logException(Object obj, String str) {
        logger.warn(obj, str);
    }

    public static void report(Throwable throwable) {
        logger.logException(throwable);
    }

    public static void warn(Object obj, String str) {
        logger.warn(obj, str);
    }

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

        public final void log(Object obj, String str) {
            debug(obj, str);
        }

        public final void d(Throwable throwable) {
            logException(throwable);
        }

        public final void e(Object obj, String str) {
            Intrinsics.checkNotNullParameter(obj, "any");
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
