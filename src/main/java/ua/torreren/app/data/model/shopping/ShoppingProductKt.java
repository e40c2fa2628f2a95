/*
 * Holds a single private constant, a default count of 1, visible only inside this class.
 */
package ua.torreren.app.data.model.shopping;

public final class ShoppingProductKt {
    private static final int DEFAULT_COUNT = 1;
}
