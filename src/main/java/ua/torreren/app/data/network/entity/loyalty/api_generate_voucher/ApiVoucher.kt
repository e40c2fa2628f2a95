/*
 * Gson model of one voucher, shared by the single-voucher and list responses.
 */
package ua.torreren.app.data.network.entity.loyalty.api_generate_voucher

import com.google.gson.annotations.SerializedName as c_2

data class ApiVoucher(
    @c_2("created_at")
    val createdAt: String,
    @c_2("epc")
    val epc: String,
    @c_2("face_value")
    val faceValue: ApiFaceValue,
    @c_2("number_id")
    val numberId: String,
    @c_2("used_at")
    val usedAt: String?,
)
