/*
 * Checked exception that can be created bare, with a message, or wrapping a cause.
 */
package ua.torreren.app.data.exceptions;

public final class ApiException extends Exception {
    public ApiException() {
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
