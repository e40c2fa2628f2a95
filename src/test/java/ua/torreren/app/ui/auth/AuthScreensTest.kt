package ua.torreren.app.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import api.NetworkTest
import app.dialogs.PhoneNumberDialog
import app.dialogs.StatusDialog
import android.widget.TextView
import ua.torreren.app.ui.component.MaskedEditText
import app.locale.LocaleManager
import com.google.zxing.client.android.Intents
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ua.torreren.app.R
import ua.torreren.app.ui.auth.authorization.AuthorizationFragment
import ua.torreren.app.ui.auth.authorization.FindCardHelpActivity
import ua.torreren.app.ui.auth.congratulations.CongratulationsFragment
import ua.torreren.app.ui.auth.phone.PhoneFragment
import ua.torreren.app.ui.auth.registration.RegistrationFragment
import ua.torreren.app.ui.auth.verification.VerificationFragment
import ua.torreren.app.ui.scanner.ScannerActivity

/** The sign-in screens against the stand-in sign-in stream. */
class AuthScreensTest : NetworkTest() {
    private lateinit var screenController: ActivityController<AuthorizationActivity>
    private val activity get() = screenController.get()

    @Before
    fun open() {
        screenController = Robolectric.buildActivity(AuthorizationActivity::class.java).setup()
    }

    /** The text of a string resource in the given language. */
    private fun text(language: String, id: Int) =
        activity.createConfigurationContext(android.content.res.Configuration(activity.resources.configuration).apply { setLocale(Locale(language)) }).getString(id)

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on ${screen()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.authHostFragment)!!.childFragmentManager.fragments.first()

    private inline fun <reified T : Fragment> await(): T = until { screen() is T }.let { screen() as T }

    /** Presses "next" until the session is open and takes it (the flag goes up, or the next screen is already there). */
    private fun press(next: () -> Unit) = screen().let { shown -> until { next(); shadowOf(Looper.getMainLooper()).idle(); activity.viewModel.getLiveData().value == true || screen() !== shown } }

    private fun auth() = await<AuthorizationFragment>().binding

    private fun enterCode(code: String) = await<VerificationFragment>().binding.run {
        codeEditText.setText(code)
        assertTrue(submitButton.isEnabled)
        submitButton.performClick()
    }

    private fun mainOpened() = until { activity.isFinishing }.let { shadowOf(activity).nextStartedActivity.component!!.className }

    @Test
    fun cardNumberSignsIn() {
        auth().run {
            secondLayout.performClick()
            cardView.cardEditText.setText("2000000000015")
            footerText.performClick()
            assertTrue(button.isEnabled)
            press { button.performClick() }
        }
        assertEquals(View.VISIBLE, await<VerificationFragment>().binding.subtitleText.visibility)
        enterCode("1234")
        assertEquals("ua.torreren.app.ui.main.MainActivity", mainOpened())
    }

    @Test
    fun phoneNumberSignsIn() {
        auth().run {
            authNumber.setText("671234567")
            assertEquals("+380 (67) 123-45-67", authNumber.text.toString())
            footerText.performClick()
            press { button.performClick() }
        }
        enterCode("5678")
        assertEquals("ua.torreren.app.ui.main.MainActivity", mainOpened())
    }

    @Test
    fun newPhoneRegistersAndIsCongratulated() {
        auth().linkText.performClick()
        await<PhoneFragment>().binding.run {
            phoneInput.setText("660001122")
            termsText.performClick()
            press { nextButton.performClick() }
        }
        val registration = await<RegistrationFragment>()
        registration.binding.run {
            fourthInput.setText("Bondar")
            thirdInput.setText("Taras")
            registration.onDateSet(null, 1990, 4, 1)
            secondInput.setText("taras@example.com")
            assertEquals("01.05.1990", firstInput.text.toString())
            press { submitButton.performClick() }
        }
        until { servers.users.byPhone("380660001122") != null }
        val user = servers.users.byPhone("380660001122")!!
        enterCode(user["sms_code"].asString)
        val congratulations = await<CongratulationsFragment>()
        assertEquals(user["card"].asString, congratulations.binding.codeInput.text.toString())
        congratulations.binding.confirmButton.performClick()
        assertEquals("ua.torreren.app.ui.main.MainActivity", mainOpened())
    }

    @Test
    fun unknownCardAsksForThePhone() {
        auth().run {
            secondLayout.performClick()
            cardView.cardEditText.setText("2999999999999")
            footerText.performClick()
            press { button.performClick() }
        }
        until { ShadowDialog.getLatestDialog() is PhoneNumberDialog }
        val dialog = ShadowDialog.getLatestDialog() as PhoneNumberDialog
        val text = dialog.findViewById<TextView>(R.id.dialogTitle)!!.text.toString()
        assertEquals(activity.getString(R.string.barcode_error), text)
        dialog.findViewById<MaskedEditText>(R.id.dialogPhoneNumber)!!.setText("671234567")
        dialog.findViewById<TextView>(R.id.dialogAccept)!!.performClick()
        enterCode("5678")
        assertEquals("ua.torreren.app.ui.main.MainActivity", mainOpened())
    }

    @Test
    fun wrongSmsCodeShowsTheError() {
        auth().run {
            authNumber.setText("671234567")
            footerText.performClick()
            press { button.performClick() }
        }
        enterCode("0000")
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog() is StatusDialog)
        assertTrue(screen() is VerificationFragment)
    }

    @Test
    fun scannedCardFillsTheCardNumber() {
        val binding = auth()
        binding.secondLayout.performClick()
        binding.hintText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ScannerActivity::class.java.name, scan.intent.component!!.className)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "0000000002000000000015"))
        assertEquals("0000000002000000000015", binding.cardView.cardEditText.cardNumber)
    }

    @Test
    fun languageButtonSwitchesTheLanguage() {
        val next = if (LocaleManager.instance.currentLanguage == "uk") "en" else "uk"
        assertEquals(text(LocaleManager.instance.currentLanguage, R.string.auth_next), auth().button.text.toString())
        auth().refreshLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(next, LocaleManager.instance.currentLanguage)
        assertEquals(text(next, R.string.auth_next), auth().button.text.toString())
    }

    @Test
    fun cardHelpOpensFromTheCardTabAndClosesBackToSignIn() {
        auth().run {
            secondLayout.performClick()
            cardView.performClick()
        }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FindCardHelpActivity::class.java.name, started.component!!.className)
        val help = Robolectric.buildActivity(FindCardHelpActivity::class.java, started).setup().get()
        (help.binding as app.databinding.FindCardHelpBinding).closeButton.performClick()
        assertTrue(help.isFinishing && !activity.isFinishing)
    }
}
