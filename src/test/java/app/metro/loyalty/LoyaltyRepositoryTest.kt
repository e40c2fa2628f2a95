package app.metro.loyalty

import app.repository.SignedInTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import result.ParseResult
import ua.torreren.app.data.model.Voucher
import ua.torreren.app.data.model.Vouchers

class LoyaltyRepositoryTest : SignedInTest() {
    private val repository get() = api<LoyaltyRepository>()

    @Test
    fun theLoyaltyCardIsCachedAndServedWhenTheServerIsDown() = runBlocking {
        idle()
        val fresh = (repository.getLoyaltyCard() as ParseResult.Success<LoyaltyCard>).value
        assertFalse(fresh.fromCache)
        assertEquals("Club", fresh.status.status)
        assertEquals(640, fresh.status.currentBonuses)
        servers.stop()
        val cached = (repository.getLoyaltyCard() as ParseResult.Success<LoyaltyCard>).value
        assertTrue(cached.fromCache)
        assertEquals("Club", cached.status.status)
    }

    @Test
    fun vouchersSyncGenerateAndFallBackToTheCache() = runBlocking {
        assertEquals(2, (repository.syncVouchers() as ParseResult.Success<Vouchers>).value.vouchers.size)
        val voucher = (repository.generateVoucher("2") as ParseResult.Success<*>).value as Voucher
        assertEquals(250, voucher.faceValue.amount)
        assertTrue(repository.generateVoucher("3") is ParseResult.Failure)
        assertEquals(3, (repository.syncVouchers() as ParseResult.Success<Vouchers>).value.vouchers.size)
        servers.stop()
        assertEquals(3, (repository.syncVouchers() as ParseResult.Success<Vouchers>).value.vouchers.size)
    }
}
