/*
 * Contract for a closeable byte source that reads into an okio Buffer and has its own Timeout.
 */
package io;

import java.io.Closeable;
import java.io.IOException;
import okio.Buffer;
import okio.Timeout;

public interface Source extends Closeable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close() throws IOException;

    Timeout timeout();

    long read(Buffer buffer, long byteCount);
}
