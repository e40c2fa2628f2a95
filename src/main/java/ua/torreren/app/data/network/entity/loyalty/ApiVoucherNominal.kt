/*
 * Parses a Gson response whose data array lists voucher nominals, reading the JSON key gcn into
 * the nominal field.
 */
package ua.torreren.app.data.network.entity.loyalty

import com.google.gson.annotations.SerializedName

data class ApiVoucherNominal(
    @SerializedName("data") val nominalList: List<Nominal>?,
) {
    data class Nominal(
        @SerializedName("amount") val amount: Int?,
        @SerializedName("gcn") val nominal: Long?,
        @SerializedName("id") val id: Long?,
    )
}
