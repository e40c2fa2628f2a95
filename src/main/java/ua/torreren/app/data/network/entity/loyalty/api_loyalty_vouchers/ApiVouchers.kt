/*
 * Gson envelope whose JSON "data" array becomes a list of the same ApiVoucher model.
 */
package ua.torreren.app.data.network.entity.loyalty.api_loyalty_vouchers

import com.google.gson.annotations.SerializedName as c_2
import ua.torreren.app.data.network.entity.loyalty.api_generate_voucher.ApiVoucher

data class ApiVouchers(
    @c_2("data")
    val vouchers: ArrayList<ApiVoucher>,
)
