package header;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.Qualifier;

/**
 * Equality and hash depend only on value, so two headers with the same text are interchangeable as
 * map keys.
 */
public final class Header implements Qualifier {
    private final String value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Header)) {
            return false;
        }
        Header header = (Header) obj;
        // Same as areEqual alone: the xor with true inverts it and the leading ! inverts it back.
        return !(Intrinsics.areEqual(this.value, header.value) ^ true);
    }

    @Override // header.HeaderValue
    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    public Header(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public String toString() {
        return getValue();
    }
}
