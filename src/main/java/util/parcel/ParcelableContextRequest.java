/*
 * A safe-parcelable request carrying a name, three flags and a Context. The Context crosses the
 * parcel as a binder produced by ObjectWrapper and is unwrapped again when the request is rebuilt.
 */
package util.parcel;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ParcelableContextRequest extends AbstractSafeParcelable {
    /**
     * ParcelableContextRequestCreator reads back the same field ids, 1 to 5, that writeToParcel
     * writes.
     */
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
        // The unwrapped object is cast to Context, so a binder wrapping any other type throws
        // ClassCastException here.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(contextBinder));
        this.flagC = flagC;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.flagA);
        SafeParcelWriter.writeBoolean(parcel, 3, this.flagB);
        // The context is wrapped into a binder for field 4. Field ids and types here must stay in
        // step with the creator's switch.
        SafeParcelWriter.writeIBinder(parcel, 4, (IBinder) ObjectWrapper.wrap(this.context), false);
        SafeParcelWriter.writeBoolean(parcel, 5, this.flagC);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
