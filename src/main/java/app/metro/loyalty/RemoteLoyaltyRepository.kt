/*
 * Calls the loyalty HTTP API for the current user and turns each response into a ParseResult. Each
 * method first suspends until the user flow emits a non-null user, whose cardHolder and sid go
 * into every request. That wait sits outside the try block, so anything it throws propagates
 * unconverted. getForbiddenStatus parses raw JSON itself and separates blocked, missing and
 * connectivity cases into dedicated exception types, which LoyaltyRepository uses to decide on its
 * cache fallback.
 */
package app.metro.loyalty

import api.LoyaltyApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.locale.LocaleManager
import converter.Converter
import app.model.LoyaltyStatus
import app.repository.UserRepository
import result.ParseResult
import ua.torreren.app.data.exceptions.ApiException
import ua.torreren.app.data.exceptions.ConnectivityException
import ua.torreren.app.data.exceptions.LoyaltyForbiddenException
import ua.torreren.app.data.exceptions.StatusNotFoundException
import ua.torreren.app.data.model.Vouchers
import ua.torreren.app.data.model.loyalty.ApiForbiddenItemUi
import ua.torreren.app.data.network.entity.loyalty.ApiLoyaltyForbidden
import ua.torreren.app.data.network.entity.loyalty.ApiVoucherNominal
import ua.torreren.app.data.network.entity.loyalty.api_generate_voucher.ApiGenerateVoucher
import ua.torreren.app.data.network.entity.loyalty.api_loyalty_vouchers.ApiVouchers
import java.net.ConnectException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

class RemoteLoyaltyRepository(
    private val loyaltyApi: LoyaltyApi,
    private val nominalMapper: Converter<ApiVoucherNominal, Any>,
    private val generateVoucherMapper: Converter<ApiGenerateVoucher, Any>,
    private val vouchersMapper: Converter<ApiVouchers, Vouchers>,
    private val userRepository: UserRepository,
) {
    /**
     * An unsuccessful HTTP code, a null body and any throwable, including one from the converter,
     * all yield the same message-less ApiException, so callers cannot tell these cases apart.
     */
    suspend fun generateVoucher(nominal: String): ParseResult<Any> {
        val user = userRepository.getUserFlow().filterNotNull().first()
        return try {
            val response = loyaltyApi.generateVoucher(nominal, user.cardHolder, user.sid)
            if (response.isSuccessful) {
                val apiEntity = response.body()
                if (apiEntity != null) {
                    val entity = generateVoucherMapper.convert(apiEntity)
                    ParseResult.Success(entity)
                } else {
                    ParseResult.Failure(ApiException())
                }
            } else {
                ParseResult.Failure(ApiException())
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            ParseResult.Failure(ApiException())
        }
    }

    /**
     * Follows the same pattern as generateVoucher, so every returned failure is an ApiException,
     * the one type that LoyaltyRepository.syncVouchers answers from cache.
     */
    suspend fun getVouchers(): ParseResult<Vouchers> {
        val user = userRepository.getUserFlow().filterNotNull().first()
        return try {
            val response = loyaltyApi.getVouchers(user.cardHolder, user.sid)
            if (response.isSuccessful) {
                val apiEntity = response.body()
                if (apiEntity != null) {
                    val entity = vouchersMapper.convert(apiEntity)
                    ParseResult.Success(entity)
                } else {
                    ParseResult.Failure(ApiException())
                }
            } else {
                ParseResult.Failure(ApiException())
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            ParseResult.Failure(ApiException())
        }
    }

    suspend fun getVoucherNominal(): ParseResult<Any> {
        val user = userRepository.getUserFlow().filterNotNull().first()
        return try {
            val response = loyaltyApi.getVoucherNominal(user.cardHolder, user.sid)
            if (response.isSuccessful) {
                val apiEntity = response.body()
                if (apiEntity != null) {
                    val entity = nominalMapper.convert(apiEntity)
                    ParseResult.Success(entity)
                } else {
                    // Unlike the other voucher calls, this one carries the HTTP status message in
                    // the ApiException.
                    ParseResult.Failure(ApiException(response.message()))
                }
            } else {
                ParseResult.Failure(ApiException(response.message()))
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            // The original throwable is returned unchanged, so a connection error reaches callers
            // with its own type rather than as an ApiException.
            ParseResult.Failure(ex)
        }
    }

    suspend fun getForbiddenStatus(): ParseResult<LoyaltyStatus> {
        val user = userRepository.getUserFlow().filterNotNull().first()
        return try {
            val response = loyaltyApi.getLoyaltyStatus(user.cardHolder, user.sid)
            when {
                response.isSuccessful -> {
                    // The body is read as raw text and parsed by LoyaltyStatus.PARSER, so the same
                    // text can be embedded in the failure message.
                    val json = response.body()?.string()
                    when {
                        json != null -> {
                            when (val result = LoyaltyStatus.PARSER.parse(json)) {
                                is ParseResult.Failure -> {
                                    // The message holds the card number, the parser reason, the
                                    // raw response and the body, and this is the text
                                    // LoyaltyRepository sends to Crashlytics.
                                    ParseResult.Failure(
                                        ApiException(
                                            "cardNumber: ${user.cardNumber},\nexceptionReason: ${result.error.message},\nraw: ${response.raw()},\nbody: $json"
                                        )
                                    )
                                }
                                is ParseResult.Success -> {
                                    result as ParseResult<LoyaltyStatus>
                                }
                            }
                        }
                        else -> {
                            // A successful response with no body is reported the same way as a
                            // 404.
                            ParseResult.Failure(StatusNotFoundException())
                        }
                    }
                }
                else -> {
                    when (response.code()) {
                        // HTTP 423: loyalty is blocked, the error body explains why
                        423 -> {
                            // Gson turns the error body into ApiLoyaltyForbidden, and the locale
                            // manager maps it to a localized item. A null item is reported to
                            // Crashlytics but is still passed on to the UI mapper.
                            val reason = Gson()
                                .fromJson(response.errorBody()?.string(), ApiLoyaltyForbidden::class.java)
                            val forbiddenMessage =
                                LocaleManager.instance.getForbiddenItem(reason)
                            if (forbiddenMessage == null) {
                                FirebaseCrashlytics.getInstance().recordException(RuntimeException("Loyalty forbidden error message is null"))
                            }
                            val message = ApiForbiddenItemUi.map(forbiddenMessage)
                            ParseResult.Failure(LoyaltyForbiddenException(message))
                        }
                        404 -> {
                            ParseResult.Failure(StatusNotFoundException())
                        }
                        else -> {
                            // Any other non-success code becomes an ApiException with diagnostic
                            // text, which LoyaltyRepository treats as eligible for the
                            // cached-status fallback.
                            ParseResult.Failure(
                                ApiException(
                                    "cardNumber: ${user.cardNumber},\nexceptionReason: response.isSuccessful.not()\nraw: ${response.raw()},\nbody: ${response.errorBody()?.string()}"
                                )
                            )
                        }
                    }
                }
            }
        } catch (ex: ConnectException) {
            // Connection failures and Retrofit HttpException both map to the shared
            // ConnectivityException instance, the other type that lets LoyaltyRepository fall back
            // to cache.
            ParseResult.Failure(ConnectivityException.INSTANCE)
        } catch (ex: HttpException) {
            ParseResult.Failure(ConnectivityException.INSTANCE)
        } catch (ex: Throwable) {
            // Anything else, including a Gson parse error in the 423 branch, becomes an
            // ApiException naming the card number and the exception message.
            ParseResult.Failure(ApiException("cardNumber: ${user.cardNumber},\nex: ${ex.message}"))
        }
    }
}
