/*
 * A parcelable name-and-version pair with an int fallback version. Equality, hashing, toString and
 * parcelling all use the effective version from getVersion rather than the raw long.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

/**
 * A name with a version; an int version is kept as fallback when the long one is -1.
 */
public class ModuleVersion extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModuleVersion> CREATOR = new ModuleVersionCreator();
    private final String name;
    private final int fallbackVersion;
    private final long version;

    /**
     * This constructor sets the fallback to -1, so getVersion returns the given long unchanged,
     * including -1.
     */
    public ModuleVersion(String name, long version) {
        this.name = name;
        this.version = version;
        this.fallbackVersion = -1;
    }

    public ModuleVersion(String name, int fallbackVersion, long version) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.version = version;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Example: with version -1 and fallback 7 the result is 7. With both at -1 it is -1. With
     * version 9 it is 9 whatever the fallback.
     */
    public long getVersion() {
        long version = this.version;
        return version == -1 ? this.fallbackVersion : version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ModuleVersion) {
            ModuleVersion moduleVersion = (ModuleVersion) obj;
            // Names are compared null-safely and versions by their effective value. So ("a",
            // fallback 5, version -1) equals ("a", 5) built with the two-argument constructor.
            if (((getName() != null && getName().equals(moduleVersion.getName())) || (getName() == null && moduleVersion.getName() == null)) && getVersion() == moduleVersion.getVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(getName(), getVersion());
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper stringHelper = Objects.toStringHelper(this);
        stringHelper.add("name", getName());
        stringHelper.add("version", getVersion());
        return stringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, getName(), false);
        SafeParcelWriter.writeInt(parcel, 2, this.fallbackVersion);
        // Field 3 holds the resolved version, not the raw long. A reader therefore sees the
        // fallback already applied when the stored version was -1.
        SafeParcelWriter.writeLong(parcel, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
