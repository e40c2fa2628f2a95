/*
 * Computes a byte array on demand and keeps it only through a weak reference. The garbage
 * collector may drop it, in which case the next getBytes recomputes it.
 */
package util.parcel;

import java.lang.ref.WeakReference;

/**
 * A ByteArrayWrapper implementation that caches the result of a generator function.
 */
abstract class CachedByteArray extends ByteArrayWrapper {

    /**
     * A shared sentinel whose get() returns null, so the first getBytes call always computes.
     */
    private static final WeakReference<byte[]> EMPTY_REF =
            new WeakReference<byte[]>(null);

    private WeakReference<byte[]> cachedRef = EMPTY_REF;

    CachedByteArray(byte[] bytes) {
        super(bytes);
    }

    @Override
    final byte[] getBytes() {
        // Locking on this lets concurrent callers compute at most once per cached value and always
        // see the current reference.
        synchronized (this) {
            byte[] bytes = cachedRef.get();
            if (bytes == null) {
                bytes = computeBytes();
                cachedRef = new WeakReference<byte[]>(bytes);
            }
            return bytes;
        }
    }

    protected abstract byte[] computeBytes();
}
