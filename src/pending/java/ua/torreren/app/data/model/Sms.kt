package ua.torreren.app.data.model

import a8.c_2
import ua.torreren.app.data.network.selvono.data.enums.Action

/**
 * Action defaults to SUBMIT, and value starts null until it is assigned.
 */
data class Sms(
    val action: Action = Action.SUBMIT,
    @c_2("sms_incoming_password") var value: String? = null
)
