/*
 * Defines user profile data that Gson maps to JSON keys such as "fname" and "date_born". The same
 * data travels between Android components as a Parcelable. writeToParcel writes six strings, with
 * the action stored by its enum name, and Creator.createFromParcel reads them back in the same
 * order. Every field has a default, so an empty User() is valid.
 */
package ua.torreren.app.data.model

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcel
import android.os.Parcelable
import ua.torreren.app.data.network.selvono.data.enums.Action

data class User(
    var action: Action = Action.SUBMIT,
    @c_2("fname") var firstName: String = "",
    @c_2("mname") var middleName: String = "",
    @c_2("lname") var lastName: String = "",
    var email: String = "",
    @c_2("date_born") var dateBorn: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is used rather than the ordinal, so reading it back depends only on the
        // constant names.
        dest.writeString(action.name)
        dest.writeString(firstName)
        dest.writeString(middleName)
        dest.writeString(lastName)
        dest.writeString(email)
        dest.writeString(dateBorn)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

    class Creator : Parcelable.Creator<User> {

        /**
         * The order must match writeToParcel. valueOf throws IllegalArgumentException if the
         * stored action name matches no Action constant.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                Action.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<User>(size)
    }
}
