package app.auth

import selvono.api.SelvonoResult2 as SelvonoResult
import selvono.api.SelvonoResult2.Error
import selvono.api.SelvonoResult2.Success
import selvono.api.StreamApi
import ua.torreren.app.data.model.Device
import ua.torreren.app.data.network.selvono.data.enums.SelvonoErrorCode.INTERNET_CONNECTION
import ua.torreren.app.data.network.selvono.data.enums.SelvonoErrorCode.SID_UNINITIALIZED
import ua.torreren.app.data.network.selvono.data.enums.SelvonoErrorCode.SOCKET_TIMEOUT
import ua.torreren.app.data.network.selvono.data.enums.SelvonoErrorCode.UNDEFINED
import ua.torreren.app.data.network.selvono.data.request.InitRequest
import ua.torreren.app.data.network.selvono.data.response.SelvonoResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class SelvonoSessionManager(
    private val service: StreamApi,
    private val listener: SelvonoSession.ResultListener
) {

    // Sends the init request and opens the session only when that request succeeded
    suspend fun initialize(device: Device): SelvonoResult =
        when (val result = requestInit(InitRequest(device))) {
            is Success -> initSession()
            else -> result
        }

    /**
     * A successful init alone does not open the session; the stream must also answer successfully
     * with a body, otherwise SID_UNINITIALIZED is returned.
     */
    private suspend fun initSession() = try {
        service.getStream(System.currentTimeMillis()).let {
            if (it.isSuccessful && it.body() != null) Success(SelvonoSession(service, listener))
            else Error(SID_UNINITIALIZED)
        }
    } catch (ste: SocketTimeoutException) {
        Error(SOCKET_TIMEOUT)
    } catch (uhe: UnknownHostException) {
        Error(INTERNET_CONNECTION)
    } catch (e: Exception) {
        Error(UNDEFINED)
    }

    private suspend fun requestInit(request: InitRequest): SelvonoResult = try {
        service.postStream(System.currentTimeMillis(), request.prepareData()).let {
            // A null body fails this cast and is caught below as UNDEFINED, not as
            // SID_UNINITIALIZED.
            if (it.isSuccessful) Success(it.body() as SelvonoResponse) else Error(SID_UNINITIALIZED)
        }
    } catch (ste: SocketTimeoutException) {
        Error(SOCKET_TIMEOUT)
    } catch (uhe: UnknownHostException) {
        Error(INTERNET_CONNECTION)
    } catch (e: Exception) {
        Error(UNDEFINED)
    }
}
