/*
 * Sends Koin's log messages to the Android log under the tag "[Koin]", mapping each Koin level to
 * the matching log priority.
 */
package app.logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public final class AndroidKoinLogger extends Logger {
    public AndroidKoinLogger(Level level) {

        super(level);
        // The null check runs after super, because super must come first in a constructor.
        Intrinsics.checkNotNullParameter(level, "level");
    }

    @Override
    public void display(Level level, String msg) {

        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msg, "msg");

        // Any level other than the four named ones falls back to error priority, so its message is
        // still logged.
        switch (level) {
            case DEBUG:
                Log.d("[Koin]", msg);
                break;
            case INFO:
                Log.i("[Koin]", msg);
                break;
            case WARNING:
                Log.w("[Koin]", msg);
                break;
            case ERROR:
                Log.e("[Koin]", msg);
                break;
            default:
                Log.e("[Koin]", msg);
                break;
        }
    }
}
