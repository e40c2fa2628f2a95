/*
 * Phone login paired with an Action that defaults to SUBMIT; the login is mutable.
 */
package ua.torreren.app.data.model

import ua.torreren.app.data.network.selvono.data.enums.Action

data class Phone(
    val action: Action = Action.SUBMIT,

    var login: String = ""
)
