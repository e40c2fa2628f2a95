package ua.torreren.app.ui.loyalty

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.locale.LocaleManager
import app.metro.loyalty.LoyaltyRepository
import app.repository.SignedInTest
import app.repository.UserRepository
import app.shopping.list.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.torreren.app.R
import ua.torreren.app.data.local.db.entity.UserEntity
import ua.torreren.app.data.model.Voucher
import ua.torreren.app.ui.loyalty.main.LoyaltyMainFragment
import ua.torreren.app.ui.loyalty.voucher.BarCodeVoucherActivity
import ua.torreren.app.ui.main.MainActivity
import ua.torreren.app.ui.profile.ProfileFragment

/** The loyalty screens as the profile tab opens them (its graph includes the loyalty graph): status, vouchers, discount, forbidden. */
class LoyaltyScreensTest : SignedInTest() {
    private lateinit var nav: NavHostFragment

    /** Opens the main screen's profile tab and taps its loyalty row. */
    private fun open(): LoyaltyMainFragment {
        openRow()
        return until { (nav.childFragmentManager.primaryNavigationFragment as? LoyaltyMainFragment)?.takeIf { it.view != null } }
    }

    /** The profile's loyalty row, tapped; a blocked account may leave the loyalty screen at once. */
    private fun openRow() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.selectTab(R.id.profile)
        nav = until { main.supportFragmentManager.primaryNavigationFragment as? NavHostFragment }
        until { (nav.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.takeIf { it.view != null } }.binding.feedbackLayout.performClick()
    }

    private fun LoyaltyMainFragment.tab(i: Int): View = until { binding.loyaltyPager.adapter }.let {
        binding.loyaltyPager.currentItem = i
        until { childFragmentManager.findFragmentByTag("f$i")?.view }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dialogWith(text: String) = until { ShadowDialog.getShownDialogs().firstOrNull { text in texts(it.window!!.decorView) } }

    private fun signInAs7003() = api<UserRepository>().saveUser(UserEntity(1, 503, "active", 380931110099, "Iryna", "Shevchuk", null,
        "2000000000039", "10039", "7003", 9003, "iryna.sh@example.com", "c47a0b19-sid-7003", null, null, null))

    private fun vouchers(main: LoyaltyMainFragment) = main.tab(1).requireViewById<RecyclerView>(R.id.rvVouchers)

    private fun RecyclerView.until(texts: List<String>) = until { takeIf { texts(this) == texts } }

    /** The vouchers tab's first rows: its button, the title over the vouchers and the 250 UAH voucher. */
    private fun LoyaltyMainFragment.firstRows() =
        listOf(getString(R.string.loyalty_generate_voucher), getString(R.string.loyalty_my_vouchers), getString(R.string.uah, "250"), "2900250", getString(R.string.loyalty_show_voucher))

    @Test
    fun theStatusTabShowsTheCardsStatusAndBonuses() {
        val main = open()
        val label = { id: Int -> main.getString(id) }
        assertEquals(listOf(label(R.string.loyalty_my_bonuses), "2024-04-01: 640", "640", "120", label(R.string.loyalty_my_status), "Club", "Club",
            label(R.string.loyalty_next_status), "Profi", label(R.string.loyalty_next_status_progress), label(R.string.loyalty_next_status_sum_left), "1850"), texts(main.tab(0)))
        assertEquals(listOf(R.string.loyalty_tab_status, R.string.loyalty_tab_vouchers, R.string.loyalty_tab_discount).map { main.getString(it) }, (0..2).map { main.binding.loyaltyTabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun offlineTheStatusLoadedBeforeIsShownWithANote() {
        runBlocking { api<LoyaltyRepository>().getLoyaltyCard() }
        servers.stop()
        val main = open()
        assertTrue("Club" in texts(main.tab(0)))
        val note = main.getString(R.string.loyalty_cached)
        assertEquals(listOf(note, main.getString(R.string.dialog_ok)), texts(dialogWith(note).window!!.decorView))
    }

    @Test
    fun aCardWithoutALoyaltyAccountGetsTheErrorMessage() {
        api<UserRepository>().saveUser(UserEntity(1, 502, "active", 380671234567, "Andrii", "Melnyk", null, "2000000000022",
            "10022", "7002", 9002, "a.melnyk@example.com", "91d2e7b4-sid-7002", null, null, null))
        dialogWith(open().getString(R.string.error_default))
    }

    @Test
    fun theDiscountTabShowsTheDiscountsOfTheStatus() {
        assertEquals(listOf("5%", "10%"), texts(open().tab(2)))
    }

    @Test
    fun aBlockedAccountGetsTheForbiddenScreenWithItsMessage() {
        LocaleManager.instance.changeLanguage(RuntimeEnvironment.getApplication(), "en")
        signInAs7003()
        openRow()
        until { nav.navController.currentDestination?.takeIf { it.id == R.id.loyaltyForbiddenFragment } }
        val screen = until { nav.childFragmentManager.primaryNavigationFragment?.view }
        assertEquals(listOf("Loyalty is paused", "Your card takes no part in the loyalty programme for now.", "0 800 300 000",
            "loyalty@vendor.example", "Mon-Fri 9:00-18:00"), until { texts(screen).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun theForbiddenScreensPhoneOpensTheDialer() {
        signInAs7003()
        openRow()
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:0 800 555 010"))
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(dial,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        until { nav.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.tvLoyaltyForbiddenPhone) }.performClick()
        assertEquals(dial.data, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data)
    }

    @Test
    fun theVouchersTabListsTheUnusedVouchers() {
        open().let { vouchers(it).until(it.firstRows()) }
    }

    @Test
    fun aVoucherOfTheChosenNominalIsGenerated() {
        val main = open()
        val list = vouchers(main)
        list.until(main.firstRows())
        until { main.viewModel.nominals.takeIf { it.size == 3 } }
        ((list.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        val dialog = until { ShadowDialog.getLatestDialog() }
        val nominals = dialog.requireViewById<RecyclerView>(R.id.rvNominal)
        assertEquals(listOf(100, 250, 500).map { main.getString(R.string.loyalty_dialog_create_voucher_nominal, it) }, texts(nominals))
        nominals.getChildAt(2).performClick()
        dialog.requireViewById<View>(R.id.btnGenerateVoucher).performClick()
        until { list.takeIf { it.adapter!!.itemCount == 3 } }
        assertEquals(listOf(main.getString(R.string.uah, "500"), "2900500", main.getString(R.string.loyalty_show_voucher)), texts(list.getChildAt(1)))
    }

    @Test
    fun offlineNoVoucherCanBeGenerated() {
        val main = open()
        val list = vouchers(main)
        list.until(main.firstRows())
        shadowOf(main.requireContext().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        ((list.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        dialogWith(main.getString(R.string.error_connection))
    }

    @Test
    fun showingAVoucherOpensItsBarcode() {
        val main = open()
        val list = vouchers(main)
        list.until(main.firstRows())
        ArrayList<View>().also { list.getChildAt(1).findViewsWithText(it, main.getString(R.string.loyalty_show_voucher), View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        val opened = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(BarCodeVoucherActivity::class.java.name, opened.component!!.className)
        assertEquals("3034257BF400B7800004CB30", opened.getParcelableExtra("voucher", Voucher::class.java)!!.epc)
    }
}
