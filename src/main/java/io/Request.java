/*
 * An okio AsyncTimeout bound to one socket: when a timed operation expires, it closes the socket
 * so that blocked I/O on it fails, and it reports the failure as a SocketTimeoutException.
 */
package io;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import okhttp3.internal.Util;
import okhttp3.internal.platform.Platform;
import okio.AsyncTimeout;

final class Request extends AsyncTimeout {
    private final Socket socket;

    public Request(Socket socket) {
        Intrinsics.checkNotNullParameter(socket, "socket");
        this.socket = socket;
    }

    @Override
    protected IOException newTimeoutException(IOException old) {
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        // Keeps the original failure as the cause when there is one.
        if (old != null) {
            ioe.initCause(old);
        }
        return ioe;
    }

    @Override
    protected void timedOut() {
        try {
            this.socket.close();
        } catch (Exception e) {
            Platform.get().log(Platform.WARN, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e2) {
            if (Util.isAndroidGetsocknameError(e2)) {
                Platform.get().log(Platform.WARN, "Failed to close timed out socket " + this.socket, e2);
            } else {
                throw e2;
            }
        }
    }
}
