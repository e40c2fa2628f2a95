/*
 * Error codes the client recognises, each with a wire string in value. Seventeen constants also
 * carry an equal @SerializedName, so Gson maps those JSON strings to them. The six from LOGIN to
 * INTERNET_CONNECTION have no annotation, so Gson reads and writes them by constant name, such as
 * "LOGIN", while getValue() still returns the lowercase form. entries caches a Kotlin EnumEntries
 * view of all constants.
 */
package ua.torreren.app.data.network.selvono.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelvonoErrorCode {
    @SerializedName("unknown_channel")
    UNKNOWN_CHANNEL ("unknown_channel"),

    @SerializedName("timeout_front_api")
    TIMEOUT_FRONT_API("timeout_front_api"),

    @SerializedName("timeout_session_api")
    TIMEOUT_SESSION_API("timeout_session_api"),

    @SerializedName("verify_static_password_unknown_error")
    VERIFY_STATIC_PASSWORD_UNKNOWN_ERROR("verify_static_password_unknown_error"),

    @SerializedName("verify_dynamic_password_unknown_error")
    VERIFY_DYNAMIC_PASSWORD_UNKNOWN_ERROR("verify_dynamic_password_unknown_error"),

    @SerializedName("timeout_client_show_login_form")
    TIMEOUT_CLIENT_SHOW_LOGIN_FORM("timeout_client_show_login_form"),

    @SerializedName("timeout_client_show_dynamic_password_form")
    TIMEOUT_CLIENT_SHOW_DYNAMIC_PASSWORD_FORM("timeout_client_show_dynamic_password_form"),

    @SerializedName("logical_error_create_session_api")
    LOGICAL_ERROR_CREATE_SESSION_API("logical_error_create_session_api"),

    @SerializedName("login_invalid")
    LOGIN_INVALID("login_invalid"),

    @SerializedName("dynamic_password_not_send")
    DYNAMIC_PASSWORD_NOT_SEND("dynamic_password_not_send"),

    @SerializedName("client_decline_dynamic_password_form")
    CLIENT_DECLINE_DYNAMIC_PASSWORD_FORM("client_decline_dynamic_password_form"),

    @SerializedName("dynamic_password_canceled")
    DYNAMIC_PASSWORD_CANCELED("dynamic_password_canceled"),

    @SerializedName("under_consruction")
    UNDER_CONSRUCTION("under_consruction"),

    @SerializedName("wrong_sms_password")
    WRONG_SMS_PASSWORD("wrong_sms_password"),

    @SerializedName("wrong_password_limit")
    WRONG_PASSWORD_LIMIT("wrong_password_limit"),

    @SerializedName("sid_expired")
    SID_EXPIRED("sid_expired"),

    LOGIN("login"),

    SMS_INCOMING_PASSWORD("sms_incoming_password"),

    SID_UNINITIALIZED("sid_uninitialized"),

    UNDEFINED("undefined"),

    SOCKET_TIMEOUT("socket_timeout"),

    INTERNET_CONNECTION("internet_connection"),

    /**
     * Constant name and wire string differ here: Gson and getValue() use barcode_profile_error,
     * while name() gives BARCODE_ERROR.
     */
    @SerializedName("barcode_profile_error")
    BARCODE_ERROR("barcode_profile_error");

    private final String value;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(SelvonoErrorCode.values());

    SelvonoErrorCode(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }

}
