/*
 * Checked exception created either with no details or wrapping an underlying cause.
 */
package ua.torreren.app.data.exceptions;

public final class IllegalProductPriceException extends Exception {
    public IllegalProductPriceException() {
    }

    public IllegalProductPriceException(Throwable cause) {
        super(cause);
    }
}
