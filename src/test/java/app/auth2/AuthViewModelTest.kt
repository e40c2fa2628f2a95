package app.auth2

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import api.NetworkTest
import app.repository.UserRepository
import com.google.gson.JsonObject
import helpers.UserMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ua.torreren.app.data.local.db.AppDatabase
import ua.torreren.app.data.model.Card
import ua.torreren.app.data.model.Phone
import ua.torreren.app.data.model.Sms
import ua.torreren.app.data.model.User
import ua.torreren.app.data.network.selvono.data.enums.Command
import ua.torreren.app.data.network.selvono.data.enums.SelvonoErrorCode
import ua.torreren.app.data.network.selvono.model.SelvonoError
import ua.torreren.app.data.network.selvono.model.SelvonoSuccess
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The sign-in walk of AuthViewModel and its SelvonoSession against the stand-in sign-in stream. */
class AuthViewModelTest : NetworkTest() {
    private lateinit var viewModel: AuthViewModel
    private val commands = mutableListOf<SelvonoSuccess>()
    private val errors = mutableListOf<SelvonoError>()

    @Before
    fun open() {
        viewModel = api()
        viewModel.getSuccessEvent().observeForever { it?.let(commands::add) }
        viewModel.getErrorEvent().observeForever { it?.let(errors::add) }
        viewModel.registerDevice()
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Presses "next" until the session is open and takes it (the flag goes up). */
    private fun submit(press: () -> Unit) = until { press(); shadowOf(Looper.getMainLooper()).idle(); viewModel.getLiveData().value == true }

    private fun awaitCommand(cmd: Command) = until { commands.any { it.cmd == cmd } }.let { commands.last { it.cmd == cmd } }

    private fun signIn(code: String) {
        awaitCommand(Command.SHOW_SMS_FORM)
        viewModel.submitSms(Sms(value = code))
        val redirect = awaitCommand(Command.REDIRECT)
        runBlocking { viewModel.saveUser(UserMapper.fromJson(redirect.data as JsonObject)).join() }
    }

    private fun storedCard() = runBlocking { api<UserRepository>().getUserFlow().first()!!.cardNumber }.also { api<AppDatabase>().close() }

    @Test
    fun cardNumberAndSmsCodeStoreTheUser() {
        submit { viewModel.submitCard(Card(barcode = "2000000000015")) }
        signIn("1234")
        assertEquals("2000000000015", storedCard())
    }

    @Test
    fun knownPhoneAndSmsCodeStoreTheUser() {
        submit { viewModel.submitPhone(Phone(login = "380671234567")) }
        signIn("5678")
        assertEquals("2000000000022", storedCard())
    }

    @Test
    fun newPhoneIsRegisteredThenAskedForTheCode() {
        submit { viewModel.submitPhone(Phone(login = "380660001122")) }
        awaitCommand(Command.SHOW_REGISTRATION_FORM)
        viewModel.user = User(firstName = "Taras", lastName = "Bondar", dateBorn = "1990-05-01")
        viewModel.submitUser()
        awaitCommand(Command.SHOW_SMS_FORM)
    }

    @Test
    fun wrongSmsCodeIsAnError() {
        submit { viewModel.submitCard(Card(barcode = "2000000000015")) }
        awaitCommand(Command.SHOW_SMS_FORM)
        viewModel.submitSms(Sms(value = "0000"))
        until { errors.isNotEmpty() }
        assertEquals(Command.SHOW_SMS_FORM, errors[0].cmd)
        assertEquals(SelvonoErrorCode.WRONG_SMS_PASSWORD, errors[0].message!!.errorCode)
        assertEquals(false, viewModel.getLiveData().value)
    }

    @Test
    fun languageButtonPicksTheNextLanguage() {
        val selected = mutableListOf<String>()
        viewModel.getSelectedKeyEvent().observeForever { it?.let(selected::add) }
        val next = if (app.locale.LocaleManager.instance.currentLanguage == "uk") "en" else "uk"
        viewModel.refreshDevice()
        assertEquals(listOf(next), selected)
    }

    @Test
    fun ofAgeOnlyBeforeTheEighteenthBirthday() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -18); add(Calendar.DAY_OF_MONTH, 1) }
        viewModel.user = User(dateBorn = format.format(birthday.time))
        assertFalse(viewModel.isOfAge())
        birthday.add(Calendar.DAY_OF_MONTH, -2)
        viewModel.user = User(dateBorn = format.format(birthday.time))
        assertTrue(viewModel.isOfAge())
    }
}
