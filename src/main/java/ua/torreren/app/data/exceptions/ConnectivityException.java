/*
 * One shared checked exception instance, and the private constructor prevents creating any others.
 */
package ua.torreren.app.data.exceptions;

public final class ConnectivityException extends Exception {
    public static final ConnectivityException INSTANCE = new ConnectivityException();

    private ConnectivityException() {
    }
}
