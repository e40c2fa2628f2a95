package app.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Serialized form of the [EnumEntries]. Stores enum values as a reference to
 * the enum class, not preserving their order if it was changed.
 */
public final class SerializedEnumEntries implements Serializable {
    private static final Sentinel MARKER = new Sentinel(null);
    /**
     * This is part of the stream format, and changing it breaks reading saved instances.
     */
    private static final long serialVersionUID = 0;
    private final Class<? extends Object> enumClass;

    public SerializedEnumEntries(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        // The array's runtime component type must be the enum class itself. A plain Enum[] would
        // store Enum, which has no constants.
        Class<?> componentType = entries.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        this.enumClass = componentType;
    }

    private final Object readResolve() {
        // The list is rebuilt from the current constants, so its order follows the present
        // declaration.
        Object[] enumConstants = this.enumClass.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "c.enumConstants");
        return EnumEntriesFactory.enumEntriesOf((Enum[]) enumConstants);
    }

    private static final class Sentinel {
        public Sentinel(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Sentinel() {
        }
    }
}
