/*
 * Price data for one item that Android can pass between components as a Parcelable: the current
 * price, a count, an optional old price and a required pack type. writeToParcel and the nested
 * Creator must write and read the fields in exactly the same order, because a parcel stores values
 * without names.
 */
package ua.torreren.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PriceInfo implements Parcelable {
    private final int count;
    private final Double oldPrice;
    private final String packType;
    private final double price;
    public static final Parcelable.Creator<PriceInfo> CREATOR = new Creator();

    public PriceInfo(double price, int count, Double oldPrice, String packType) {
        Intrinsics.checkNotNullParameter(packType, "packType");
        this.price = price;
        this.count = count;
        this.oldPrice = oldPrice;
        this.packType = packType;
    }

    public final int getCount() {
        return this.count;
    }

    public final Double getOldPrice() {
        return this.oldPrice;
    }

    public final String getPackType() {
        return this.packType;
    }

    public final double getPrice() {
        return this.price;
    }

    // Kotlin default-argument constructor: bit 2 of the mask means oldPrice was omitted
    public PriceInfo(double price, int count, Double oldPrice, String packType, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 gives 5 & 4 = 4, so oldPrice becomes null whatever was passed in; mask 3
        // gives 0 and keeps it.
        this(price, count, (mask & 4) != 0 ? null : oldPrice, packType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeDouble(this.price);
        parcel.writeInt(this.count);
        // A nullable Double cannot be written directly, so a 0 or 1 flag goes first and the double
        // follows only after a 1.
        Double oldPrice = this.oldPrice;
        if (oldPrice == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(oldPrice.doubleValue());
        }
        parcel.writeString(this.packType);
    }

    public static final class Creator implements Parcelable.Creator<PriceInfo> {
        @Override // android.os.Parcelable.Creator
        public final PriceInfo createFromParcel(Parcel parcel) {
            Double oldPrice;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            double price = parcel.readDouble();
            int count = parcel.readInt();
            // Mirrors the flag written for oldPrice; reading a double after a 0 would consume the
            // bytes that belong to packType.
            if (parcel.readInt() == 0) {
                oldPrice = null;
            } else {
                oldPrice = Double.valueOf(parcel.readDouble());
            }
            return new PriceInfo(price, count, oldPrice, parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final PriceInfo[] newArray(int size) {
            return new PriceInfo[size];
        }
    }
}
