/*
 * Three enum marker constants, with ENTRIES listing them in declaration order.
 */
package intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
