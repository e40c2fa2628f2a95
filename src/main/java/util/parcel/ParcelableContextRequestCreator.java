/*
 * Rebuilds a ParcelableContextRequest from a safe parcel. It reads numbered fields in any order
 * until the object's end position, then passes them to the package-private constructor.
 */
package util.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableContextRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object ends, which bounds the field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        IBinder contextBinder = null;
        boolean flagA = false;
        boolean flagB = false;
        // Fields missing from the parcel keep these defaults: null for the name and binder, false
        // for the flags.
        boolean flagC = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    flagA = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flagB = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    contextBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    flagC = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unrecognised field ids are skipped, so a parcel with extra fields still
                    // parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading ran past the end position given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableContextRequest(name, flagA, flagB, contextBinder, flagC);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableContextRequest[i];
    }
}
