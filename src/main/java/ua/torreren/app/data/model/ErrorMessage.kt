package ua.torreren.app.data.model

import com.google.gson.annotations.SerializedName
import ua.torreren.app.data.network.selvono.data.enums.SelvonoErrorCode

/**
 * Класс-обертка, представляющий описание ошибки от Selvono
 */
data class ErrorMessage(
    val type: String = "message",

    val param: String = "request",

    @SerializedName("error_code")
    private val _errorCode: SelvonoErrorCode? = SelvonoErrorCode.UNDEFINED,

    @SerializedName("error_text")
    val errorText: String = "undefined"
) {
    // код ошибки может прийти пустым или неизвестным — тогда UNDEFINED
    val errorCode: SelvonoErrorCode
            get() = _errorCode ?: SelvonoErrorCode.UNDEFINED
}
