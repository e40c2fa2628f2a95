/*
 * Holds a terms URL that Gson maps from the "terms" JSON key, and passes it between Android
 * components as a Parcelable. writeToParcel writes that single string, and Creator reads it back.
 */
package ua.torreren.app.data.model

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcel
import android.os.Parcelable

data class Terms(@c_2("terms") val url: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Terms> = Creator()
    }

    class Creator : Parcelable.Creator<Terms> {

        /**
         * The !! throws if the parcel holds null, but writeToParcel only writes the non-null url.
         */
        override fun createFromParcel(parcel: Parcel): Terms {
            return Terms(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Terms>(size)
    }
}
