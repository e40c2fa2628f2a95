/*
 * Gson model of a voucher's face value, read from the JSON keys shown.
 */
package ua.torreren.app.data.network.entity.loyalty.api_generate_voucher

import com.google.gson.annotations.SerializedName as c_2

data class ApiFaceValue(
    @c_2("amount")
    val amount: Int,
    @c_2("gcn")
    val gcn: Long,
    @c_2("id")
    val id: Long,
)
