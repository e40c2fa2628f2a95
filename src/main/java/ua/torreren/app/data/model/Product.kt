/*
 * Defines the product model that Android components pass to each other as a Parcelable. Equality
 * and hashing look only at the barcode, so copies of one product with different prices or ids
 * still count as the same item. writeToParcel flattens the fields in a fixed order, and
 * Creator.createFromParcel must read them back in exactly that order. Lists are written with a
 * count first, and nullable numbers carry a 0/1 presence flag.
 */
package ua.torreren.app.data.model

import android.os.Parcel
import android.os.Parcelable
import app.adapters.DiscountType
import java.util.Date

/**
 * Most properties are var or mutable lists, yet equals and hashCode ignore them, so editing a
 * product does not change its place in a hash set.
 */
data class Product(
    val localId: Long,
    var barcode: String = "",
    var name: String = "",
    var description: String = "",
    val price: MutableList<PriceInfo> = mutableListOf(),
    val taxVat: Int? = null,
    var taxExcise: Int? = null,
    val promoEndDate: Date?,
    val isPromo: Boolean = false,
    val discountType: List<DiscountType> = mutableListOf(),
    val shoppingListId: Long? = null,
    val timestamp: Long = 0,
    var qrCode: String = "",
    var imgUri: String? = null
) : Parcelable {

    // Products are identified by their barcode only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Product
        if (barcode != other.barcode) return false
        return true
    }

    /**
     * Must hash only the barcode so that products equal by barcode land in the same bucket, e.g.
     * in a HashSet.
     */
    override fun hashCode(): Int {
        return barcode.hashCode()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

    class Creator : Parcelable.Creator<Product> {

        override fun createFromParcel(parcel: Parcel): Product {
            // Reads in the order of writeToParcel. For taxVat the flag is read first: a stream of
            // 1, 20 gives 20, and a lone 0 gives null without reading another int.
            return Product(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<PriceInfo>().apply {
                    (1..parcel.readInt()).forEach {
                        // With a count of 0 the range 1..0 is empty and the list stays empty.
                        add(PriceInfo.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0,
                ArrayList<DiscountType>().apply {
                    (1..parcel.readInt()).forEach {
                        // valueOf throws IllegalArgumentException if the stored name matches no
                        // DiscountType constant.
                        add(DiscountType.valueOf(parcel.readString()!!))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Product>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added or reordered here must be changed the same way in Creator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(localId)
        dest.writeString(barcode)
        dest.writeString(name)
        dest.writeString(description)
        // The size prefix tells the reader how many PriceInfo entries follow.
        dest.writeInt(price.size)
        price.forEach {
            it.writeToParcel(dest, flags)
        }
        if (taxVat == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(taxVat)
        }
        // The local copy allows a smart cast, because taxExcise is a var and Kotlin won't smart
        // cast a mutable property.
        val taxExcise = this.taxExcise
        if (taxExcise == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(taxExcise)
        }
        // Accepts null, and the reader casts the result back to Date?.
        dest.writeSerializable(promoEndDate)
        dest.writeInt(if (isPromo) 1 else 0)
        dest.writeInt(discountType.size)
        discountType.forEach {
            // Enum names are written rather than ordinals, and the reader restores them with
            // valueOf.
            dest.writeString(it.name)
        }
        if (shoppingListId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(shoppingListId)
        }
        dest.writeLong(timestamp)
        dest.writeString(qrCode)
        // imgUri may be null, so the reader uses readString() here without !!.
        dest.writeString(imgUri)
    }

}
