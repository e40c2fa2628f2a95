/*
 * Declares callbacks for pushed streams, each keyed by stream id: pushed request headers, response
 * headers, body data, and a reset carrying an error code. The shared quiet instance answers every
 * callback with true. For data, it consumes the pushed bytes so the source moves past them. It
 * holds no state, so one instance can serve any number of callers.
 */
package http2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okio.BufferedSource;

public interface PushObserver {
    public static final Companion COMPANION = Companion.INSTANCE;
    public static final PushObserver quiet = new Companion.QuietPushObserver();

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private static final class QuietPushObserver implements PushObserver {
            @Override
            public boolean onData(int streamId, BufferedSource source, int byteCount, boolean last) throws IOException {
                Intrinsics.checkNotNullParameter(source, "source");
                source.skip(byteCount);
                return true;
            }

            @Override
            public boolean onHeaders(int streamId, List responseHeaders, boolean last) {
                Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
                return true;
            }

            @Override
            public boolean onRequest(int streamId, List requestHeaders) {
                Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
                return true;
            }

            @Override
            public void onReset(int streamId, ErrorCode errorCode) {
                // Nothing happens beyond the null check.
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            }

            public QuietPushObserver() {
            }
        }

        private Companion() {
        }
    }

    boolean onData(int streamId, BufferedSource source, int byteCount, boolean last) throws IOException;

    boolean onHeaders(int streamId, List responseHeaders, boolean last);

    boolean onRequest(int streamId, List requestHeaders);

    void onReset(int streamId, ErrorCode errorCode);
}
