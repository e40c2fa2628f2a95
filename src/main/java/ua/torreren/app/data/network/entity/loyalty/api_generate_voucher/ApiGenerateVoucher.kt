/*
 * Gson envelope whose JSON "data" field holds one voucher.
 */
package ua.torreren.app.data.network.entity.loyalty.api_generate_voucher

import com.google.gson.annotations.SerializedName as c_2

data class ApiGenerateVoucher(
    @c_2("data")
    val data: ApiVoucher,
)
