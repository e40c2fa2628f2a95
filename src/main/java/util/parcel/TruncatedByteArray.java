package util.parcel;

import java.util.Arrays;

/**
 * A ByteArrayWrapper that hands the first 25 bytes to its superclass and keeps the full array.
 */
final class TruncatedByteArray extends ByteArrayWrapper {

    private final byte[] bytes;

    TruncatedByteArray(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    final byte[] getBytes() {
        // Note that the returned byte[] is the original full array.
        return bytes;
    }
}
