package util.parcel;

/**
 * The set of known ByteArrayWrapper instances.
 */
abstract class KnownByteArrays {

    static final ByteArrayWrapper[] ALL = {
            ByteArrayConstants.FIRST,
            ByteArrayConstants.SECOND,
    };
}
