package app.enums;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the given enum constants in an [EnumEntries] list.
 */
public abstract class EnumEntriesFactory {
    /**
     * The returned list keeps this array as is, without copying it.
     */
    public static final EnumEntries enumEntriesOf(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new EnumEntriesList(entries);
    }
}
