/*
 * Two-valued state for a shopping product, with its constants also offered as a cached Kotlin
 * EnumEntries list.
 */
package ua.torreren.app.data.model.shopping;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductState {
    ACTIVE, BOUGHT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(ProductState.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
