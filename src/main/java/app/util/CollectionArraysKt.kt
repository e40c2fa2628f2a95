/*
 * Copies a collection's elements into object arrays, taking the starting size from collection.size
 * but relying on the iterator for the actual elements. Both functions share one loop. When the
 * array fills and more elements remain, it grows by about half. When the iterator stops early, the
 * result is cut to the number of elements read. copyToObjectArray reuses the caller's array when
 * it is big enough.
 */
package app.util

import java.util.Arrays

/**
 * Returned for every empty input, so all such callers share one zero-length array.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun toObjectArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // grow by about half, capped just below Int.MAX_VALUE
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator yielded fewer elements than size reported; for example, size 5
                    // with three elements yielded returns a copy of length 3.
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }
    }
    return EMPTY_ARRAY
}

@Suppress("UNCHECKED_CAST")
fun copyToObjectArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    var index = 0
    // An empty collection still sets array[0] to null when there is room, then returns the
    // caller's array.
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                // Creating the new array with the same component type keeps the runtime type the
                // caller asked for.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // grow by about half, capped just below Int.MAX_VALUE
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        // terminate the elements with null when the given array was large enough
                        array[next] = null
                        return array
                    }
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }
        // Reached when size was nonzero but the iterator yielded nothing.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}
