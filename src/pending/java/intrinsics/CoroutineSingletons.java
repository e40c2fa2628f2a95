package intrinsics;

import app.enums.EnumEntries;
import app.enums.EnumEntriesFactory;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * ENTRIES is built once, when the class loads, from values().
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntriesOf(values());
}
