package app.auth

import app.adapters.ErrorMessageAdapter
import app.adapters.Log2
import com.google.gson.JsonObject as j_2
import selvono.api.StreamApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.torreren.app.data.model.Credentials
import ua.torreren.app.data.model.ErrorMessage
import ua.torreren.app.data.model.Sms
import ua.torreren.app.data.model.User
import ua.torreren.app.data.network.selvono.data.enums.Command
import ua.torreren.app.data.network.selvono.data.enums.SelvonoErrorCode
import ua.torreren.app.data.network.selvono.data.request.SelvonoRequest
import ua.torreren.app.data.network.selvono.data.request.LoginRequest
import ua.torreren.app.data.network.selvono.data.request.RegistrationRequest
import ua.torreren.app.data.network.selvono.data.request.SmsRequest
import ua.torreren.app.data.network.selvono.model.SelvonoError
import ua.torreren.app.data.network.selvono.model.SelvonoResult
import ua.torreren.app.data.network.selvono.model.SelvonoSuccess
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext

/**
 * Session with the Selvono API: keeps requesting the stream until a redirect
 * command or a timeout error arrives, and sends SMS, login and registration requests.
 */
class SelvonoSession(
    private val selvonoService: StreamApi,
    private val listener: ResultListener
) : AuthListener, CoroutineScope {

    /**
     * SupervisorJob keeps a failed request coroutine from cancelling the polling job or other
     * requests.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Default + SupervisorJob()

    private var destroyed = false

    private val timeoutError = SelvonoResult.Error(
        SelvonoError(
            message = ErrorMessage(errorText = "Socket timeout")
        )
    )

    /**
     * Polling starts as soon as the session is constructed.
     */
    private val sessionJob = launch {
        retryWithBackoff(block = ::requestSession)
    }

    override fun onDismiss() {
        destroyed = true
        // Only the polling job is cancelled; SMS, login and registration requests already launched
        // keep running.
        sessionJob.cancel()
    }

    override fun onSmsSent(sms: Sms) {
        launch {
            sendSelvonoRequest(SmsRequest(sms))
        }
    }

    override fun onCredentialsEntered(login: Credentials) {
        launch {
            sendSelvonoRequest(LoginRequest(login))
        }
    }

    override fun onUserSelected(user: User) {
        launch {
            sendSelvonoRequest(RegistrationRequest(user))
        }
    }

    private suspend fun requestSession(): SelvonoResult {
        // Throwing IOException here is what ends retryWithBackoff after onDismiss, even if the
        // loop has not yet reached a cancellation point.
        if (destroyed) throw IOException("Session was destroyed")

        val response = try {
            selvonoService.getStream(System.currentTimeMillis())
        } catch (e: SocketTimeoutException) {
            // Socket timeouts are not reported to the listener and are simply retried.
            return SelvonoResult.Error(SelvonoError(message = ErrorMessage()))
        } catch (e: UnknownHostException) {
            // A missing host is reported to the listener on every failed attempt.
            return SelvonoResult.Error(SelvonoError(message = ErrorMessage(_errorCode = SelvonoErrorCode.INTERNET_CONNECTION))).also {
                listener.onResult(it)
            }
        }

        return try {
            // a 502 from the server is reported as a socket timeout
            if (!response.isSuccessful) return when (response.code()) {
                502 -> timeoutError
                else -> SelvonoResult.Error(SelvonoError(message = ErrorMessage()))
            }

            val data = response.body() ?: return SelvonoResult.Error(SelvonoError(message = ErrorMessage()))

            // A msg of type j_2 carries an error payload, which is parsed and reported before any
            // cmd is looked at.
            if (data.msg is j_2) return SelvonoResult.Error(
                SelvonoError(
                    cmd = data.cmd,
                    message = ErrorMessageAdapter.parse(data.msg as j_2)
                )
            ).also {
                listener.onResult(it)
            }

            data.cmd?.let {
                return SelvonoResult.Success(
                    SelvonoSuccess(
                        cmd = it,
                        data = data.data,
                        sid = data.sid
                    )
                ).also(listener::onResult)
            }

            // A body with neither an error payload nor a cmd is a silent, retried error.
            return SelvonoResult.Error(SelvonoError(message = ErrorMessage()))
        } catch (e: SocketTimeoutException) {
            return SelvonoResult.Error(SelvonoError(message = ErrorMessage()))
        } catch (e: UnknownHostException) {
            return SelvonoResult.Error(
                SelvonoError(
                    message = ErrorMessage(
                        _errorCode = SelvonoErrorCode.INTERNET_CONNECTION
                    )
                )
            ).also {
                listener.onResult(it)
            }
        }
    }

    private suspend fun sendSelvonoRequest(request: SelvonoRequest): SelvonoResult {
        val preparedData = try {
            request.prepareData()
        } catch (e: SocketTimeoutException) {
            // A timeout while preparing data yields the same result as a network timeout.
            return timeoutError
        } catch (e: Exception) {
            Log2.logException(this, e.message)
            return SelvonoResult.Error(SelvonoError(message = ErrorMessage()))
        }

        try {
            val response = selvonoService.postStream(System.currentTimeMillis(), preparedData)
            val body = response.body()
            val cmd = body?.cmd
            // Success needs both a 2xx status and a cmd; data and sid from this response are not
            // passed on.
            if (!response.isSuccessful || cmd == null) {
                return SelvonoResult.Error(SelvonoError(message = ErrorMessage()))
            }
            return SelvonoResult.Success(SelvonoSuccess(cmd)) // success
        } catch (e: SocketTimeoutException) {
            return timeoutError
        } catch (e: Exception) {
            Log2.logException(this, e.message)
        }
        return SelvonoResult.Error(SelvonoError(message = ErrorMessage())) // in case of another exception
    }

    private suspend fun retryWithBackoff(
        maxRetries: Int = Int.MAX_VALUE,
        initialDelay: Long = 100,
        maxDelay: Long = 1000,
        factor: Double = 2.0,
        block: suspend () -> Any
    ) {
        var currentDelay = initialDelay
        // Runs block at most maxRetries - 1 times, so the default Int.MAX_VALUE keeps polling
        // until a stop condition returns.
        repeat(maxRetries - 1) {
            try {
                val result = block()
                if (result is SelvonoResult.Error) {
                    // These timeout codes end polling instead of retrying; any other error is only
                    // logged and tried again.
                    when (result.error.message?.errorCode) {
                        SelvonoErrorCode.TIMEOUT_FRONT_API,
                        SelvonoErrorCode.TIMEOUT_SESSION_API,
                        SelvonoErrorCode.TIMEOUT_CLIENT_SHOW_LOGIN_FORM,
                        SelvonoErrorCode.TIMEOUT_CLIENT_SHOW_DYNAMIC_PASSWORD_FORM -> return
                        else -> Log2.log(this, result.error.message?.errorText)
                    }
                } else if (result is SelvonoResult.Success) {
                    when (result.success.cmd) {
                        // A redirect command is the only success that stops polling.
                        Command.REDIRECT -> return
                        else -> Log2.log(this, result.success.cmd.toString())
                    }
                }
            } catch (e: IOException) {
                // stop retrying on I/O failure, e.g. a destroyed session
                return
            }
            delay(currentDelay)
            // Delays run 100, 200, 400, 800, then stay at 1000 ms, because each step doubles and
            // is capped at maxDelay.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
    }

    fun interface ResultListener {
        fun onResult(result: SelvonoResult)
    }

}
