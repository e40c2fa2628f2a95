/*
 * Presents a fixed array of enum constants as a read-only Kotlin list, and answers membership and
 * position queries by ordinal lookup instead of scanning. These lookups assume the array is in
 * ordinal order, so entries[i].ordinal() == i. On serialization, writeReplace swaps the list for a
 * SerializedEnumEntries that keeps only the enum class.
 */
package app.enums;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

final class EnumEntriesList<T extends Enum<T>> extends AbstractList<T> implements EnumEntries<T>, Serializable {
    private final T[] entries;

    public EnumEntriesList(T[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        return containsElement((T) element);
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    public boolean containsElement(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // Checks identity against the slot at the element's ordinal. An ordinal past the end gets
        // null from getOrNull, and a constant of another enum type with the same ordinal fails the
        // == test, so both give false.
        T t = (T) ArraysKt.getOrNull(this.entries, element.ordinal());
        return t == element;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return indexOfElement((T) element);
    }

    @Override
    public T get(int index) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.entries.length);
        return this.entries[index];
    }

    public int indexOfElement(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        T t = (T) ArraysKt.getOrNull(this.entries, ordinal);
        if (t != element) {
            ordinal = -1;
        }
        return ordinal;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return lastIndexOfElement((T) element);
    }

    public int lastIndexOfElement(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // Under the ordinal layout each constant sits at exactly one index, so its last index is
        // its first.
        return indexOf(element);
    }

    private final Object writeReplace() {
        return new SerializedEnumEntries(this.entries);
    }
}
