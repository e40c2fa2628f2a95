/*
 * Combines the remote loyalty calls with a local cache. Voucher generation and nominal lookups go
 * straight to the remote source. Loyalty status and vouchers are written to the local source on
 * success and read back from it on some failures. getLoyaltyCard stores each fetched status first,
 * so a later API or connectivity failure can be answered from cache with fromCache set to true.
 * clearCache empties the local source, after which those fallbacks have nothing to return.
 */
package app.metro.loyalty

import com.google.firebase.FirebaseException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.config.RemoteConfigStore
import converter.Converter
import ua.torreren.app.data.model.Voucher
import kotlinx.coroutines.flow.first
import result.ParseResult
import ua.torreren.app.data.exceptions.ApiException
import ua.torreren.app.data.exceptions.ConnectivityException
import ua.torreren.app.data.model.Voucher as VoucherEntity
import ua.torreren.app.data.model.Vouchers

class LoyaltyRepository(
    private val remoteLoyaltyRepository: RemoteLoyaltyRepository,
    private val localLoyaltyRepository: UserLoyaltySource,
    private val entityVouchersToDisplayMapper: Converter<ArrayList<VoucherEntity?>, Vouchers>,
    private val displayVouchersToEntityMapper: Converter<Vouchers, ArrayList<Voucher>>
) {
    fun clearCache() {
        localLoyaltyRepository.clear()
    }

    suspend fun generateVoucher(nominal: String): ParseResult<Any> {
        return remoteLoyaltyRepository.generateVoucher(nominal)
    }

    suspend fun getVoucherNominal(): ParseResult<Any> {
        return remoteLoyaltyRepository.getVoucherNominal()
    }

    /**
     * Loads the loyalty status remotely and caches it; on API or connectivity
     * errors falls back to the cached status unless loyalty cash is disabled.
     */
    suspend fun getLoyaltyCard(): ParseResult<LoyaltyCard> {
        return when (val status = remoteLoyaltyRepository.getForbiddenStatus()) {
            is ParseResult.Success -> {
                localLoyaltyRepository.saveLoyaltyStatus(status.value)
                ParseResult.Success(LoyaltyCard(fromCache = false, status = status.value))
            }

            is ParseResult.Failure -> {
                val ex = status.error
                // Only ApiException failures go to Crashlytics, wrapped in a FirebaseException
                // that carries the message or a placeholder text when it is null.
                if (ex is ApiException) {
                    val message = ex.message?:"Exception doesn't have message"
                    val cl = FirebaseCrashlytics.getInstance()
                    val exception = FirebaseException(message)
                    cl.recordException(exception)
                }
                // A missing config or feature set makes this comparison false, so the cache
                // fallback stays enabled unless the flag is explicitly false.
                if (RemoteConfigStore.INSTANCE.config?.features?.loyaltyCashEnabled == false) {
                    ParseResult.Failure(ex)
                } else if (ex !is ApiException && ex !is ConnectivityException) {
                    ParseResult.Failure(ex)
                } else {
                    // first() reads the current cached status once; an empty cache turns the
                    // result back into the original failure.
                    localLoyaltyRepository.getLoyaltyFlow().first()?.let { loyaltyStatus ->
                        ParseResult.Success(LoyaltyCard(fromCache = true, status = loyaltyStatus))
                    } ?: ParseResult.Failure(ex)
                }
            }
        }
    }

    suspend fun syncVouchers(): ParseResult<Vouchers> {
        val result = remoteLoyaltyRepository.getVouchers()
        return when (result) {
            is ParseResult.Success -> {
                // Vouchers are converted to entities and spread into the vararg save, but the
                // unconverted remote result is what callers receive.
                val altEntity = displayVouchersToEntityMapper.convert(result.value)
                val entities = altEntity.toTypedArray()
                localLoyaltyRepository.saveVouchers(*entities)
                result
            }
            is ParseResult.Failure -> {
                // Every failure that RemoteLoyaltyRepository.getVouchers returns is an
                // ApiException, so in practice each returned failure is answered from the cached
                // vouchers.
                when (result.error) {
                    is ApiException -> {
                        ParseResult.Success(entityVouchersToDisplayMapper.convert(localLoyaltyRepository.getCachedVouchers() as ArrayList<VoucherEntity?>))
                    }
                    else -> {
                        result
                    }
                }
            }
        }
    }

}
