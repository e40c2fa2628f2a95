/*
 * Holds two category identifiers as constants: general products use 1 and own products use -1.
 */
package ua.torreren.app.data.model.shopping;

public final class ShoppingCategoryKt {
    public static final long CATEGORY_GENERAL_PRODUCTS = 1;

    public static final long CATEGORY_OWN_PRODUCTS = -1;
}
