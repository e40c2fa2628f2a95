/*
 * Open or closed soft-keyboard state as tracked by the watcher.
 */
package keyboard;

public enum KeyboardState {
    OPENED,
    CLOSED;
}
