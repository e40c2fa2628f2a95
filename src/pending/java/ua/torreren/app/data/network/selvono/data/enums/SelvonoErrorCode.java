package ua.torreren.app.data.network.selvono.data.enums;

import a8.c_2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Annotated constants carry the same string in the annotation and in value.
 */
public enum SelvonoErrorCode {
    @c_2("unknown_channel")
    UNKNOWN_CHANNEL ("unknown_channel"),

    @c_2("timeout_front_api")
    TIMEOUT_FRONT_API("timeout_front_api"),

    @c_2("timeout_session_api")
    TIMEOUT_SESSION_API("timeout_session_api"),

    @c_2("verify_static_password_unknown_error")
    VERIFY_STATIC_PASSWORD_UNKNOWN_ERROR("verify_static_password_unknown_error"),

    @c_2("verify_dynamic_password_unknown_error")
    VERIFY_DYNAMIC_PASSWORD_UNKNOWN_ERROR("verify_dynamic_password_unknown_error"),

    @c_2 ("timeout_client_show_login_form")
    TIMEOUT_CLIENT_SHOW_LOGIN_FORM("timeout_client_show_login_form"),

    @c_2("timeout_client_show_dynamic_password_form")
    TIMEOUT_CLIENT_SHOW_DYNAMIC_PASSWORD_FORM("timeout_client_show_dynamic_password_form"),

    @c_2("logical_error_create_session_api")
    LOGICAL_ERROR_CREATE_SESSION_API("logical_error_create_session_api"),

    @c_2("login_invalid")
    LOGIN_INVALID("login_invalid"),

    @c_2("dynamic_password_not_send")
    DYNAMIC_PASSWORD_NOT_SEND("dynamic_password_not_send"),

    @c_2("client_decline_dynamic_password_form")
    CLIENT_DECLINE_DYNAMIC_PASSWORD_FORM("client_decline_dynamic_password_form"),

    @c_2("dynamic_password_canceled")
    DYNAMIC_PASSWORD_CANCELED("dynamic_password_canceled"),

    @c_2("under_consruction")
    UNDER_CONSRUCTION("under_consruction"),

    @c_2("wrong_sms_password")
    WRONG_SMS_PASSWORD("wrong_sms_password"),

    @c_2("wrong_password_limit")
    WRONG_PASSWORD_LIMIT("wrong_password_limit"),

    @c_2("sid_expired")
    SID_EXPIRED("sid_expired"),

    /**
     * This constant and the five after it have no annotation, unlike the rest.
     */
    LOGIN("login"),

    SMS_INCOMING_PASSWORD("sms_incoming_password"),

    SID_UNINITIALIZED("sid_uninitialized"),

    UNDEFINED("undefined"),

    SOCKET_TIMEOUT("socket_timeout"),

    INTERNET_CONNECTION("internet_connection"),

    /**
     * The constant name differs from its string; text matching must use "barcode_profile_error",
     * not "barcode_error".
     */
    @c_2("barcode_profile_error")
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
