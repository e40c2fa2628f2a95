package app.definition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class Callbacks {

    private final Function1 onClose;

    public Callbacks(Function1 onClose) {
        this.onClose = onClose;
    }

    /**
     * Default-argument constructor: when bit 0 of mask is set, onClose was omitted and becomes
     * null. The marker only keeps the signature distinct.
     */
    public Callbacks(Function1 onClose, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : onClose);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Callbacks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClose, ((Callbacks) obj).onClose)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Function1 onClose = this.onClose;
        // A null onClose hashes to 0, matching equals, which treats two null callbacks as equal.
        return onClose == null ? 0 : onClose.hashCode();
    }

    @Override
    public String toString() {
        return "Callbacks(onClose=" + this.onClose + ")";
    }

}
