/*
 * Creates arrays with a reference array's runtime element type, and rejects end indexes past a
 * size.
 */
package app.util.arrays

@Suppress("UNCHECKED_CAST")
fun <T> newArrayOfType(reference: Array<T>, size: Int): Array<T> {
    return java.lang.reflect.Array.newInstance(reference::class.java.componentType!!, size) as Array<T>
}

fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex equal to size is allowed.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
