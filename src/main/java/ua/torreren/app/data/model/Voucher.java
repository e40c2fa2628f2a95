package ua.torreren.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;


/**
 * Parcelable voucher. Every field except usedAt is non-null.
 */
public final class Voucher implements Parcelable {
    public static final Parcelable.Creator<Voucher> CREATOR = new VoucherCreator();
    private final String createdAt;
    private final String epc;
    private final FaceValue faceValue;
    private final long id;
    private final String invoice;
    private final String usedAt;

    public static final class VoucherCreator implements Parcelable.Creator<Voucher> {
        public VoucherCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public Voucher createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order must mirror writeToParcel: long, three strings, the FaceValue inline,
            // then usedAt.
            return new Voucher(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), FaceValue.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public Voucher[] newArray(int size) {
            return new Voucher[size];
        }
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getEpc() {
        return this.epc;
    }

    public final FaceValue getFaceValue() {
        return this.faceValue;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Voucher)) {
            return false;
        }
        Voucher voucher = (Voucher) other;
        // The id is the cheapest field, so it is compared first. The other fields use areEqual
        // because usedAt may be null.
        if (this.id != voucher.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, voucher.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epc, voucher.epc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoice, voucher.invoice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.faceValue, voucher.faceValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usedAt, voucher.usedAt)) {
            return false;
        }
        return true;
    }

    public final String getInvoice() {
        return this.invoice;
    }

    public final String getUsedAt() {
        return this.usedAt;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same six fields that equals compares, so
        // equal vouchers hash alike.
        int result = ((((((((Long.hashCode(this.id) * 31) + this.createdAt.hashCode()) * 31) + this.epc.hashCode()) * 31) + this.invoice.hashCode()) * 31) + this.faceValue.hashCode()) * 31;
        String usedAt = this.usedAt;
        // usedAt is the only nullable field, and a null contributes 0.
        return result + (usedAt == null ? 0 : usedAt.hashCode());
    }

    @Override
    public String toString() {
        long id = this.id;
        String createdAt = this.createdAt;
        String epc = this.epc;
        String invoice = this.invoice;
        FaceValue faceValue = this.faceValue;
        String usedAt = this.usedAt;
        return "VoucherEntity(id=" + id + ", createdAt=" + createdAt + ", epc=" + epc + ", invoice=" + invoice + ", faceValue=" + faceValue + ", usedAt=" + usedAt + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.createdAt);
        out.writeString(this.epc);
        out.writeString(this.invoice);
        // FaceValue writes itself in place, and its CREATOR reads it back from the same position,
        // so the two must stay in step.
        this.faceValue.writeToParcel(out, flags);
        out.writeString(this.usedAt);
    }

    /**
     * usedAt is the only parameter allowed to be null.
     */
    public Voucher(long id, String createdAt, String epc, String invoice, FaceValue faceValue, String usedAt) {
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(epc, "epc");
        Intrinsics.checkNotNullParameter(invoice, "invoice");
        Intrinsics.checkNotNullParameter(faceValue, "faceValue");
        this.id = id;
        this.createdAt = createdAt;
        this.epc = epc;
        this.invoice = invoice;
        this.faceValue = faceValue;
        this.usedAt = usedAt;
    }
}
