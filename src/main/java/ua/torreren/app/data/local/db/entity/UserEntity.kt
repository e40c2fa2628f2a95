/*
 * Holds a user's profile and lets Android components pass it to each other as a Parcelable. The
 * companion's map builds an instance from a sync response plus a session id. Missing numbers
 * become 0 and missing required strings become empty text, while nullable fields pass through
 * unchanged. writeToParcel and Creator.createFromParcel must use the same field order and the same
 * read and write kinds, because the parcel stores no field names. Adding or reordering a property
 * means updating both.
 */
package ua.torreren.app.data.local.db.entity

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName
import java.util.Locale
import ua.torreren.app.data.network.selvono.data.response.SelvonoUserSyncResponse

data class UserEntity(

    var uid: Long = 1,

    val id: Long,

    val state: String,

    val phone: Long,

    @SerializedName("first_name")
    var firstName: String,

    @SerializedName("last_name")
    var lastName: String,

    @SerializedName("middle_name")
    var middleName: String?,

    @SerializedName("barcode")
    val cardNumber: String = "",

    @SerializedName("cust_no")
    val customerNumber: String?,

    @SerializedName("cardholder_id")
    val cardHolder: String,

    @SerializedName("customer_id")
    val customerId: Long,

    @SerializedName("email")
    val email: String,

    @SerializedName("sid")
    var sid: String,

    @SerializedName("customer_vat_payer")
    var customerVatPayer: String?,

    @SerializedName("customer_tax_numbert")
    var customerTaxNumber: String?,

    @SerializedName("customer_cust_name")
    var customerName: String?
) : Parcelable {

    /**
     * An empty last name leaves a trailing space, and middleName is not included.
     */
    fun getFullName(): String =
        "$firstName $lastName"

    /**
     * True only when the VAT payer flag is not "z" (in any case) and a tax number is present. For
     * example, flag "Z" with number "123" gives false, and flag null with number "123" gives true.
     */
    fun isTaxInclude(): Boolean =
        (customerVatPayer?.lowercase(Locale.ROOT) == "z" || customerTaxNumber.isNullOrEmpty()).not()

    /**
     * Hides the name only when it is an empty string; a null name still yields View.VISIBLE.
     */
    fun visibilityCustomerName(): Int = if (customerName?.isEmpty() == true) View.GONE else View.VISIBLE

    /**
     * Writes every property in declaration order, which matches the constructor's positional
     * arguments read back in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(uid)
            writeLong(id)
            writeString(state)
            writeLong(phone)
            writeString(firstName)
            writeString(lastName)
            writeString(middleName)
            writeString(cardNumber)
            writeString(customerNumber)
            writeString(cardHolder)
            writeLong(customerId)
            writeString(email)
            writeString(sid)
            writeString(customerVatPayer)
            writeString(customerTaxNumber)
            writeString(customerName)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserEntity> {
        override fun createFromParcel(parcel: Parcel): UserEntity {
            // Reads values in exactly the order writeToParcel wrote them. Each !! sits on a
            // non-null property, so a parcel produced by writeToParcel returns a string there.
            return UserEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEntity> = Creator()

        fun map(model: SelvonoUserSyncResponse.UserDataResponse, sid: String): UserEntity {
            // uid is not passed, so it takes its default of 1, and sid comes from the caller
            // rather than from the response.
            return UserEntity(
                id = model.id ?: 0,
                state = model.state ?: "",
                phone = model.phone ?: 0,
                firstName = model.firstName ?: "",
                lastName = model.lastName ?: "",
                middleName = model.middleName,
                cardNumber = model.barcode ?: "",
                customerNumber = model.custNo,
                cardHolder = model.cardholderId ?: "",
                customerId = model.customerId ?: 0,
                email = model.email ?: "",
                sid = sid,
                customerVatPayer = model.customerVatPayer,
                customerTaxNumber = model.customerTaxNumber,
                customerName = model.customerCustName
            )
        }
    }
}
