package app.auth;

import ua.torreren.app.data.model.Credentials;
import ua.torreren.app.data.model.Sms;
import ua.torreren.app.data.model.User;

/**
 * One callback per step of the sign-in flow, plus dismissal.
 */
public interface AuthListener {

    void onUserSelected(User user);
    void onCredentialsEntered(Credentials credentials);
    void onSmsSent(Sms sms);
    void onDismiss();
}
