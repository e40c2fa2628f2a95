/*
 * Failure payload holding the command that failed and its error message; either may be null.
 */
package ua.torreren.app.data.network.selvono.model

import ua.torreren.app.data.model.ErrorMessage
import ua.torreren.app.data.network.selvono.data.enums.Command

data class SelvonoError(
    val cmd: Command? = null,
    val message: ErrorMessage? = null
)
