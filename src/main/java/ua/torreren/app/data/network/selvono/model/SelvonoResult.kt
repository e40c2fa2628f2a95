/*
 * Closed result type: a when over it needs only the Success and Error branches.
 */
package ua.torreren.app.data.network.selvono.model

sealed class SelvonoResult {
    data class Success(var success: SelvonoSuccess) : SelvonoResult()
    data class Error(val error: SelvonoError) : SelvonoResult()
}
