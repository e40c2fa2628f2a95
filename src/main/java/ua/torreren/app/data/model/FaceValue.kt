/*
 * Face value model made Parcelable by hand, with CREATOR rebuilding it from the fields that
 * writeToParcel stores.
 */
package ua.torreren.app.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Модель номинала: количество, gcn и идентификатор.
 */
data class FaceValue(
    val amount: Int = 0,

    val gcn: Long = 0,

    val id: Long = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(amount)
        writeLong(gcn)
        writeLong(id)
    }

    class Creator : Parcelable.Creator<FaceValue> {
        /**
         * Reads run left to right as Int, Long, Long, which matches the order writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel): FaceValue =
            FaceValue(parcel.readInt(), parcel.readLong(), parcel.readLong())

        override fun newArray(size: Int): Array<FaceValue?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Makes CREATOR a static Java field, as Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FaceValue> = Creator()
    }
}
