/*
 * Receives a loyalty status reply through Gson, mapping snake_case JSON keys onto camelCase
 * properties; every field is optional and defaults to null.
 */
package ua.torreren.app.data.network.entity.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Period bounds stay raw strings with no date parsing here, bonus counts are Int and the two sum
 * fields are Double, so callers must parse dates and handle nulls themselves.
 */
data class LoyaltyStatusResponse(
    @SerializedName("period_start") val periodStart: String? = null,
    @SerializedName("period_end") val periodEnd: String? = null,
    @SerializedName("current_period_start") val currentPeriodStart: String? = null,
    @SerializedName("current_period_end") val currentPeriodEnd: String? = null,
    @SerializedName("next_bonuses") val nextBonuses: Int? = null,
    @SerializedName("bonuses") val bonuses: Int? = null,
    @SerializedName("spent_bonuses") val spentBonuses: Int? = null,
    @SerializedName("current_bonuses") val currentBonuses: Int? = null,
    @SerializedName("sum_left") val sumLeft: Double? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("next_status") val nextStatus: String? = null,
    @SerializedName("sum_next_status") val sumNextStatus: Double? = null,
    @SerializedName("type_discount") val typeDiscount: String? = null,
)
