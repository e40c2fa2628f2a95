package loyalty

import app.repository.SignedInTest
import app.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import ua.torreren.app.data.exceptions.LoyaltyForbiddenException
import ua.torreren.app.data.local.db.entity.UserEntity

/** The loyalty view model as the loyalty screens use it, against the loyalty stand-in. */
class LoyaltyViewModelTest : SignedInTest() {
    private lateinit var viewModel: LoyaltyViewModel

    @Before
    fun loyaltyUser() {
        signInAs("7001", "3f0c8a52-sid-7001")
        viewModel = api()
    }

    private fun signInAs(cardholder: String, sid: String) =
        api<UserRepository>().saveUser(UserEntity(1, 7, "active", 380501112233, "Olena", "Koval", null, "2000000000015",
            null, cardholder, 9001, "o@example.com", sid, null, null, null))

    /** Runs the main looper until the view model's coroutines have delivered what is asked. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun statusIsLoadedFromTheServer() {
        viewModel.loadLoyaltyStatus()
        await { viewModel.balance.get() != null }
        assertEquals("640", viewModel.balance.get())
        idle()
        assertEquals("Club", viewModel.status.value!!.status)
        assertFalse(viewModel.showDialog.value == true)
    }

    @Test
    fun theCachedStatusIsShownWhenTheServerIsDown() {
        viewModel.loadLoyaltyStatus()
        await { viewModel.balance.get() != null }
        servers.stop()
        viewModel.balance.set(null)
        viewModel.loadLoyaltyStatus()
        await { viewModel.balance.get() != null }
        assertEquals("640", viewModel.balance.get())
        idle()
        assertEquals(true, viewModel.showDialog.value)
    }

    @Test
    fun aBlockedAccountGivesTheForbiddenMessage() {
        signInAs("7003", "c47a0b19-sid-7003")
        viewModel.loadLoyaltyStatus()
        await { viewModel.loadError.value != null }
        val item = (viewModel.loadError.value as LoyaltyForbiddenException).item
        assertEquals("0 800 300 000", item.phone)
    }

    @Test
    fun unusedVouchersAreListed() {
        viewModel.loadVouchers()
        await { viewModel.unusedVouchers.value != null }
        assertEquals(listOf("3034257BF400B7800004CB30"), viewModel.unusedVouchers.value!!.map { it.epc })
        assertFalse(viewModel.empty.get())
    }

    @Test
    fun aVoucherOfANominalSpendsBonusesUntilTooFewAreLeft() {
        viewModel.loadVouchers()
        viewModel.loadNominals()
        await { viewModel.unusedVouchers.value != null && viewModel.nominals.size == 3 }
        assertTrue(viewModel.nominals.first().isSelected)
        val (small, large) = listOf(250, 500).map { amount -> viewModel.nominals.first { it.amount == amount }.nominal }
        viewModel.purchaseNominal(small)
        await { viewModel.unusedVouchers.value!!.size == 2 && viewModel.balance.get() != null }
        assertEquals(250, viewModel.unusedVouchers.value!!.first().faceValue.amount)
        await { viewModel.balance.get() == "390" }

        var failed = false
        viewModel.errorMessage.observeForever { failed = true }
        viewModel.purchaseNominal(large)
        await { failed }
        assertEquals(2, viewModel.unusedVouchers.value!!.size)
    }
}
