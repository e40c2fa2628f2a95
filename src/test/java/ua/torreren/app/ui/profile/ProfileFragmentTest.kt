package ua.torreren.app.ui.profile

import android.content.res.Configuration
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.dialogs.ContactDialog
import app.dialogs.StatusDialog
import app.locale.LocaleManager
import app.repository.UserRepository
import app.shopping.list.until
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale
import ua.torreren.app.R
import ua.torreren.app.ui.auth.AuthorizationActivity
import ua.torreren.app.ui.main.MainScreenTest
import ua.torreren.app.ui.shopping.ProfileShoppingFragment
import ua.torreren.app.ui.terms.TermsFragment

/** The profile tab: the user, language, feedback, terms, shops, loyalty and logout. */
class ProfileFragmentTest : MainScreenTest() {
    private fun profile(): ProfileFragment {
        open()
        tab(R.id.profile)
        return shown()
    }

    /** The text of a string resource in the given language. */
    private fun text(language: String, id: Int) =
        main.createConfigurationContext(Configuration(main.resources.configuration).apply { setLocale(Locale(language)) }).getString(id)

    private fun destination() = until { (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.currentDestination }.id

    @Test
    fun showsTheUser() {
        val b = profile().binding
        assertEquals(listOf("2000 0000 0001 5", "Olena Koval", "+380 (50) 111 22 33"), listOf(b.surnameText, b.policyText, b.phoneText).map { it.text.toString() })
        assertEquals(main.getString(R.string.profile_language), main.findViewById<TextView>(R.id.profileLanguageHint)!!.text.toString())
    }

    @Test
    fun anotherLanguageRecreatesTheScreenInIt() {
        val spinner = profile().binding.languageSpinner
        idle()
        val other = LocaleManager.instance.supportedLanguages.indexOfFirst { it.key != LocaleManager.instance.currentLanguage }
        val tabTitle = { main.binding.mainBottomNavigation.menu.findItem(R.id.profile).title.toString() }
        assertEquals(text(LocaleManager.instance.currentLanguage, R.string.tab_profile), tabTitle())
        spinner.setSelection(other)
        until { main.isDestroyed.takeIf { it } }
        assertEquals(LocaleManager.instance.supportedLanguages[other].key, LocaleManager.instance.currentLanguage)
        main = controller.get()
        assertEquals(text(LocaleManager.instance.currentLanguage, R.string.tab_profile), tabTitle())
    }

    @Test
    fun logoutAfterConfirmingOpensSignIn() {
        profile().binding.supportLayout.performClick()
        (ShadowDialog.getLatestDialog() as StatusDialog).onConfirm()
        assertEquals(AuthorizationActivity::class.java.name, until { shadowOf(main).nextStartedActivity }.component!!.className)
        until { Unit.takeIf { runBlocking { api<UserRepository>().getUserFlow().first() } == null } }
    }

    @Test
    fun logoutAfterAnErrorMessageStillOpensSignIn() {
        val profile = profile()
        profile.viewModel.errorEvent.value = "No connection"
        (ShadowDialog.getLatestDialog() as StatusDialog).onConfirm()
        profile.binding.supportLayout.performClick()
        (ShadowDialog.getLatestDialog() as StatusDialog).onConfirm()
        assertEquals(AuthorizationActivity::class.java.name, until { shadowOf(main).nextStartedActivity }.component!!.className)
    }

    @Test
    fun feedbackOpensTheContactDialog() {
        profile().binding.logoutLayout.performClick()
        assertEquals(ContactDialog::class.java, ShadowDialog.getLatestDialog().javaClass)
    }

    @Test
    fun termsOpenAndUpReturns() {
        profile().binding.emailLayout.performClick()
        shown<TermsFragment>()
        main.onSupportNavigateUp()
        shown<ProfileFragment>()
    }

    @Test
    fun shopsRowOpensTheShopsMap() {
        profile().binding.phoneLayout.performClick()
        shown<ProfileShoppingFragment>()
    }

    @Test
    fun loyaltyRowOpensLoyalty() {
        profile().binding.feedbackLayout.performClick()
        assertEquals(R.id.loyaltyMainFragment, destination())
    }
}
