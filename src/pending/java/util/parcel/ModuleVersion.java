package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A name with a version; an int version is kept as fallback when the long one is -1.
 */
public class ModuleVersion extends y3.a_2 {
    public static final Parcelable.Creator<ModuleVersion> CREATOR = new ModuleVersionCreator();
    private final String name;
    private final int fallbackVersion;
    private final long version;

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

    public long getVersion() {
        long version = this.version;
        return version == -1 ? this.fallbackVersion : version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ModuleVersion) {
            ModuleVersion moduleVersion = (ModuleVersion) obj;
            if (((getName() != null && getName().equals(moduleVersion.getName())) || (getName() == null && moduleVersion.getName() == null)) && getVersion() == moduleVersion.getVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return x3.m_2.b(getName(), getVersion());
    }

    @Override
    public final String toString() {
        x3.m_2.a_2 stringHelper = x3.m_2.c(this);
        stringHelper.a("name", getName());
        stringHelper.a("version", getVersion());
        return stringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = y3.b_2.a(parcel);
        y3.b_2.r(parcel, 1, getName(), false);
        y3.b_2.l(parcel, 2, this.fallbackVersion);
        y3.b_2.o(parcel, 3, getVersion());
        y3.b_2.b(parcel, start);
    }
}
