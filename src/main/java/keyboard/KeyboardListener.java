package keyboard;

/**
 * Told by a KeyboardDetector when the soft keyboard opens or closes.
 */
public interface KeyboardListener {
    void onOpened();
    void onClosed();
}
