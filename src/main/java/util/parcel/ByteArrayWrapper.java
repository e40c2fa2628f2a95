package util.parcel;

import java.util.Arrays;

/**
 * Certificate bytes, hashed by the leading bytes handed to the constructor and compared by getBytes.
 */
abstract class ByteArrayWrapper {
    private final int hash;

    ByteArrayWrapper(byte[] bytes) {
        this.hash = Arrays.hashCode(bytes);
    }

    abstract byte[] getBytes();

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ByteArrayWrapper && Arrays.equals(getBytes(), ((ByteArrayWrapper) obj).getBytes());
    }
}
