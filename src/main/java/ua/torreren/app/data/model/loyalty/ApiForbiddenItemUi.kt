/*
 * Turns a loyalty network item into a parcelable UI model of five nullable strings, so it can pass
 * between Android components. The model writes those strings to a Parcel in a fixed order, and the
 * nested Creator reads them back in that same order.
 */
package ua.torreren.app.data.model.loyalty

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ua.torreren.app.R
import ua.torreren.app.data.network.entity.loyalty.ApiLoyaltyForbidden

data class ApiForbiddenItemUi(
    val email: String? = null,
    val header: String? = null,
    val phone: String? = null,
    val schedule: String? = null,
    val text: String? = null
): Parcelable {
    /**
     * An empty header counts as missing, so both null and "" fall back to the localized default.
     */
    fun getHeader(context: Context): String =
        if (header.isNullOrEmpty())
            context.getString(R.string.loyalty_forbidden_header_default)
        else
            header
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order (email, header, phone, schedule, text) must match the positional read
        // order in createFromParcel; reordering only one side swaps the fields.
        out.writeString(email)
        out.writeString(header)
        out.writeString(phone)
        out.writeString(schedule)
        out.writeString(text)
    }
    class Creator: Parcelable.Creator<ApiForbiddenItemUi> {
        override fun createFromParcel(p: Parcel): ApiForbiddenItemUi {
            return ApiForbiddenItemUi(p.readString(),
                p.readString(),
                p.readString(),
                p.readString(),
                p.readString())
        }
        override fun newArray(size: Int): Array<ApiForbiddenItemUi?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiForbiddenItemUi> = Creator()

        /**
         * A null item still yields an instance, with every field set to null.
         */
        fun map(item: ApiLoyaltyForbidden.ApiForbiddenItem?) = ApiForbiddenItemUi(
            email = item?.email,
            header = item?.header,
            phone = item?.phone,
            schedule = item?.schedule,
            text = item?.text
        )
    }
}
