/*
 * Marker interface with no methods, so implementers share only the type.
 */
package ua.torreren.app.data.model.shopping;

public interface ShoppingListProduct {
}
