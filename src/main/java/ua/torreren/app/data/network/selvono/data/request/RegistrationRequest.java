/*
 * Builds a show_registration_form request whose "data" entry is the User object itself, not a
 * single string as in the login request.
 */
package ua.torreren.app.data.network.selvono.data.request;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.model.User;
import ua.torreren.app.data.network.selvono.data.enums.Command;

public final class RegistrationRequest extends SelvonoRequest {
    public RegistrationRequest(User user) {
        super(Command.SHOW_REGISTRATION_FORM);
        Intrinsics.checkNotNullParameter(user, "user");
        getData$app_productionRelease().put("data", user);
    }

}
