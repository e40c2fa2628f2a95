/*
 * Stores up to ten integer settings by id, with a bitmask recording which ids were set, so an
 * unset id can be told apart from a stored zero. Typed getters return the stored value only when
 * its bit is set, and otherwise a fixed or caller-given default. merge copies another instance's
 * set entries over this one.
 */
package http2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    public static final Companion Companion = new Companion(null);
    private int flags;
    private final int[] values = new int[10];

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Reads the slot without checking the mask, so an unset id yields 0; an id outside 0..9
     * throws.
     */
    public final int get(int id) {
        return this.values[id];
    }

    public final int getHeaderTableSize() {
        return (this.flags & 2) != 0 ? this.values[1] : -1;
    }

    public final int getInitialWindowSize() {
        return (this.flags & 128) != 0 ? this.values[7] : 65535;
    }

    public final int getMaxConcurrentStreams() {
        return (this.flags & 16) != 0 ? this.values[4] : Integer.MAX_VALUE;
    }

    public final int getMaxFrameSize(int defaultValue) {
        return (this.flags & 32) != 0 ? this.values[5] : defaultValue;
    }

    public final boolean isSet(int id) {
        return ((1 << id) & this.flags) != 0;
    }

    public final void merge(Settings other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int i = 0; i < 10; i++) {
            if (other.isSet(i)) {
                set(i, other.get(i));
            }
        }
    }

    /**
     * An id outside 0..9 is silently ignored, and setting an id again overwrites its value. For
     * example, set(4, 100) then set(7, 1000) leaves flags at 16 | 128 = 144 and size 2.
     */
    public final Settings set(int id, int value) {
        if (id >= 0) {
            int[] values = this.values;
            if (id < values.length) {
                this.flags = (1 << id) | this.flags;
                values[id] = value;
            }
        }
        return this;
    }

    public final int size() {
        return Integer.bitCount(this.flags);
    }
}
