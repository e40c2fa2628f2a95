/*
 * Builds a show_sms_form request with the Sms object under "data"; the base constructor has
 * already set "cmd" before this entry is added.
 */
package ua.torreren.app.data.network.selvono.data.request;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.model.Sms;
import ua.torreren.app.data.network.selvono.data.enums.Command;

public final class SmsRequest extends SelvonoRequest {
    public SmsRequest(Sms sms) {
        super(Command.SHOW_SMS_FORM);
        Intrinsics.checkNotNullParameter(sms, "sms");
        getData$app_productionRelease().put("data", sms);
    }
}
