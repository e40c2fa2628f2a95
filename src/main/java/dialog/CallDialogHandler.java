package dialog;

/**
 * Receives the taps on the loyalty registration dialog's title and message.
 */
public interface CallDialogHandler {
    void onTitleClick();

    void onMessageClick();
}
