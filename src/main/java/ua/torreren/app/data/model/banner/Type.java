/*
 * Kinds of banner target, plus a companion that maps a type string to one of them.
 */
package ua.torreren.app.data.model.banner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Type {
    WEB,
    INTERNAL_BANNER_DETAILS,
    CATALOG;

    /**
     * Built once from values(), so getEntries returns the same shared list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Unrecognized types fall back to CATALOG.
        public final Type fromString(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            // Matching is exact and case-sensitive: "int_page" gives INTERNAL_BANNER_DETAILS and
            // "ext_link" gives WEB, while anything else, such as "INT_PAGE" or "web", gives
            // CATALOG.
            return Intrinsics.areEqual(type, "int_page") ? Type.INTERNAL_BANNER_DETAILS : Intrinsics.areEqual(type, "ext_link") ? Type.WEB : Type.CATALOG;
        }

        private Companion() {
        }
    }
}
