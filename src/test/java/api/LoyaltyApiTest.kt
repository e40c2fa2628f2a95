package api

import app.model.LoyaltyStatus
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ParseResult
import ua.torreren.app.data.network.entity.loyalty.ApiLoyaltyForbidden

class LoyaltyApiTest : NetworkTest() {
    private val holder = "7001"
    private val sid = "3f0c8a52-sid-7001"

    @Test
    fun statusBodyParsesToTheLoyaltyStatus() = runBlocking {
        val body = api<LoyaltyApi>().getLoyaltyStatus(holder, sid).body()!!.string()
        val status = (LoyaltyStatus.PARSER.parse(body) as ParseResult.Success<*>).value as LoyaltyStatus
        assertEquals("Club", status.status)
        assertEquals(640, status.currentBonuses)
    }

    @Test
    fun blockedAccountIs423WithTheReason() = runBlocking {
        val response = api<LoyaltyApi>().getLoyaltyStatus("7003", "c47a0b19-sid-7003")
        assertEquals(423, response.code())
        val reason = Gson().fromJson(response.errorBody()!!.string(), ApiLoyaltyForbidden::class.java)
        assertEquals("Loyalty is paused", reason.messages!!.en!!.header)
    }

    @Test
    fun noAccountIs404AndAForeignSessionIs401() = runBlocking {
        assertEquals(404, api<LoyaltyApi>().getLoyaltyStatus("7002", "91d2e7b4-sid-7002").code())
        assertEquals(401, api<LoyaltyApi>().getVouchers(holder, "91d2e7b4-sid-7002").code())
    }

    @Test
    fun voucherOfANominalSpendsBonusesUntilTooFewAreLeft() = runBlocking {
        val loyalty = api<LoyaltyApi>()
        val nominal = loyalty.getVoucherNominal(holder, sid).body()!!.nominalList!!.first { it.amount == 250 }
        val voucher = loyalty.generateVoucher(nominal.id.toString(), holder, sid).body()!!.data
        assertEquals(250, voucher.faceValue.amount)
        assertEquals(listOf(voucher.epc), loyalty.getVouchers(holder, sid).body()!!.vouchers.map { it.epc }.takeLast(1))
        assertEquals(409, loyalty.generateVoucher("3", holder, sid).code())
    }
}
