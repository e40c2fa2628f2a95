/*
 * Builds a show_login_form request carrying the entered number under "data". Only the PhoneNumber
 * and CardNumber subtypes of Credentials are handled; any other subtype leaves the map holding
 * just "cmd", with no error raised.
 */
package ua.torreren.app.data.network.selvono.data.request;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.model.Credentials;
import ua.torreren.app.data.network.selvono.data.enums.Command;

public final class LoginRequest extends SelvonoRequest {
    public LoginRequest(Credentials credentials) {
        super(Command.SHOW_LOGIN_FORM);
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        // Both branches store the result of getNumber() under the same key, so the request has one
        // shape whichever credential type was entered.
        if (credentials instanceof Credentials.PhoneNumber) {
            getData$app_productionRelease().put("data", ((Credentials.PhoneNumber) credentials).getNumber());
        } else if (credentials instanceof Credentials.CardNumber) {
            getData$app_productionRelease().put("data", ((Credentials.CardNumber) credentials).getNumber());
        }

    }
}
