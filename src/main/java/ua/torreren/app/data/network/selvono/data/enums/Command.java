/*
 * Commands of the request flow, where each constant's @SerializedName, its value and its
 * lowercased name are the same string. SelvonoRequest stores cmd.toString() under the "cmd" key,
 * so that override decides what a request actually sends.
 */
package ua.torreren.app.data.network.selvono.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Command {
    @SerializedName("init")
    INIT("init"),

    @SerializedName("show_login_form")
    SHOW_LOGIN_FORM("show_login_form"),

    @SerializedName("show_get_phone_form")
    SHOW_GET_PHONE_FORM("show_get_phone_form"),

    @SerializedName("show_sms_form")
    SHOW_SMS_FORM("show_sms_form"),

    @SerializedName("show_registration_form")
    SHOW_REGISTRATION_FORM("show_registration_form"),

    @SerializedName("show_info_form")
    SHOW_INFO_FORM("show_info_form"),

    @SerializedName("redirect")
    REDIRECT("redirect");

    private final String value;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(Command.values());

    Command(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        String lowerCase = this.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return lowerCase;
    }
}
