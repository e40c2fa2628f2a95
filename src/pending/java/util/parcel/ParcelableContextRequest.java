package util.parcel;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableContextRequest extends y3.a_2 {
    public static final Parcelable.Creator<ParcelableContextRequest> CREATOR = new ParcelableContextRequestCreator();
    private final String name;
    private final boolean flagA;
    private final boolean flagB;
    private final Context context;
    private final boolean flagC;

    ParcelableContextRequest(String name, boolean flagA, boolean flagB, IBinder contextBinder, boolean flagC) {
        this.name = name;
        this.flagA = flagA;
        this.flagB = flagB;
        this.context = (Context) e4.d_2.t(e4.b_2.a_2.p(contextBinder));
        this.flagC = flagC;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = y3.b_2.a(parcel);
        y3.b_2.r(parcel, 1, this.name, false);
        y3.b_2.c(parcel, 2, this.flagA);
        y3.b_2.c(parcel, 3, this.flagB);
        y3.b_2.k(parcel, 4, (IBinder) e4.d_2.Y0(this.context), false);
        y3.b_2.c(parcel, 5, this.flagC);
        y3.b_2.b(parcel, start);
    }
}
