package app.metro.loyalty

import app.content.ContentSource
import app.model.LoyaltyStatus
import kotlinx.coroutines.flow.Flow
import ua.torreren.app.data.model.Voucher

/** The loyalty status and vouchers kept on the device, served when the loyalty API can't be reached. */
class UserLoyaltySource(private val contentSource: ContentSource) {
    fun clear() = contentSource.clear()

    fun saveLoyaltyStatus(status: LoyaltyStatus) = contentSource.save(status)

    @Suppress("UNCHECKED_CAST")
    fun getLoyaltyFlow(): Flow<LoyaltyStatus?> = contentSource.observe() as Flow<LoyaltyStatus?>

    fun saveVouchers(vararg vouchers: Voucher) = contentSource.insert(*vouchers)

    @Suppress("UNCHECKED_CAST")
    suspend fun getCachedVouchers(): List<Voucher> = contentSource.load() as List<Voucher>
}
