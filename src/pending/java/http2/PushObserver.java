package http2;

import app.util.Intrinsics;

import java.util.List;

import ob.e_2;

public interface PushObserver {
    public static final Companion COMPANION = Companion.INSTANCE;
    /**
     * Shared instance of the quiet observer: every callback returns true and nothing passed in is
     * stored.
     */
    public static final PushObserver quiet = new Companion.QuietPushObserver();

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private static final class QuietPushObserver implements PushObserver {
            @Override
            public boolean onData(int streamId, e_2 source, int byteCount, boolean last) {
                Intrinsics.checkNotNullParameter(source, "source");
                // Hands byteCount to skip on source instead of reading it, so none of the payload
                // is kept here.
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
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            }

            public QuietPushObserver() {
            }
        }

        private Companion() {
        }
    }

    boolean onData(int streamId, e_2 source, int byteCount, boolean last);

    boolean onHeaders(int streamId, List responseHeaders, boolean last);

    boolean onRequest(int streamId, List requestHeaders);

    void onReset(int streamId, ErrorCode errorCode);
}
