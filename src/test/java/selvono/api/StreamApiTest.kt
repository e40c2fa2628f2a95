package selvono.api

import api.NetworkTest
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ua.torreren.app.data.model.Card
import ua.torreren.app.data.model.Credentials
import ua.torreren.app.data.model.Device
import ua.torreren.app.data.model.Phone
import ua.torreren.app.data.model.Sms
import ua.torreren.app.data.model.User
import ua.torreren.app.data.network.selvono.data.enums.Command
import ua.torreren.app.data.network.selvono.data.request.InitRequest
import ua.torreren.app.data.network.selvono.data.request.LoginRequest
import ua.torreren.app.data.network.selvono.data.request.RegistrationRequest
import ua.torreren.app.data.network.selvono.data.request.SelvonoRequest
import ua.torreren.app.data.network.selvono.data.request.SmsRequest

class StreamApiTest : NetworkTest() {
    private suspend fun post(request: SelvonoRequest) = api<StreamApi>().postStream(System.currentTimeMillis(), request.prepareData())

    private suspend fun next() = api<StreamApi>().getStream(System.currentTimeMillis())

    private suspend fun loginForm() {
        assertEquals(Command.INIT, post(InitRequest(Device())).body()!!.cmd)
        assertEquals(Command.SHOW_LOGIN_FORM, next().body()!!.cmd)
    }

    @Test
    fun cardAndSmsCodeEndInARedirectWithTheUser() = runBlocking {
        loginForm()
        post(LoginRequest(Credentials.CardNumber(Card(barcode = "2000000000015"))))
        val sms = next().body()!!
        assertEquals(Command.SHOW_SMS_FORM, sms.cmd)
        assertEquals("38050*****33", (sms.data as JsonObject)["phone"].asString)
        post(SmsRequest(Sms(value = "1234")))
        val redirect = next().body()!!
        assertEquals(Command.REDIRECT, redirect.cmd)
        assertEquals("7001", (redirect.data as JsonObject)["cardholder_id"].asString)
    }

    @Test
    fun unknownPhoneIsRegisteredBeforeTheCode() = runBlocking {
        loginForm()
        post(LoginRequest(Credentials.PhoneNumber(Phone(login = "+380 66 000 11 22"))))
        assertEquals(Command.SHOW_REGISTRATION_FORM, next().body()!!.cmd)
        post(RegistrationRequest(User(firstName = "Taras", lastName = "Bondar")))
        assertEquals(Command.SHOW_SMS_FORM, next().body()!!.cmd)
    }

    @Test
    fun wrongCodeComesAsAnErrorMessage() = runBlocking {
        loginForm()
        post(LoginRequest(Credentials.PhoneNumber(Phone(login = "380671234567"))))
        next()
        post(SmsRequest(Sms(value = "0000")))
        val error = next().body()!!
        assertEquals(Command.SHOW_SMS_FORM, error.cmd)
        assertEquals("wrong_sms_password", (error.msg as JsonObject)["error_code"].asString)
    }

    @Test
    fun emptyStreamIs502AndNoSessionIsRefused() = runBlocking {
        assertEquals(401, next().code())
        loginForm()
        assertEquals(502, next().code())
    }
}
