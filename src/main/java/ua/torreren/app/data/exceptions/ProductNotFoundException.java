/*
 * Checked exception with no message, cause or fields of its own.
 */
package ua.torreren.app.data.exceptions;

public final class ProductNotFoundException extends Exception {
}
