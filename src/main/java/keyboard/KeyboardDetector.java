/*
 * Contract for watching the soft keyboard and notifying registered listeners between start and
 * stop.
 */
package keyboard;

public interface KeyboardDetector {
    void startListening();
    void addKeyboardListener(KeyboardListener keyboardListener);
    void removeKeyboardListener(KeyboardListener keyboardListener);
    void stopListening();
}
