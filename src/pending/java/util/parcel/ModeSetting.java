/*
 * Holds an enabled flag, a label and start and end mode values. Each mode is passed through
 * StartModeMapper or EndModeMapper on the way in and again on the way out. writeToParcel hands the
 * stored values to numbered y3.b_2 calls.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModeSetting extends y3.a_2 {
    public static final Parcelable.Creator<ModeSetting> CREATOR = new ModeSettingCreator();
    private final boolean enabled;
    private final String label;
    private final int startMode;
    private final int endMode;

    ModeSetting(boolean enabled, String label, int startMode, int endMode) {
        this.enabled = enabled;
        this.label = label;
        // Each mode is stored as its mapper's result minus one. The getters run the stored value
        // through the same mapper again, so getStartMode returns
        // StartModeMapper.convert(StartModeMapper.convert(x) - 1).
        this.startMode = StartModeMapper.convert(startMode) - 1;
        this.endMode = EndModeMapper.convert(endMode) - 1;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getEndMode() {
        return EndModeMapper.convert(endMode);
    }

    public final int getStartMode() {
        return StartModeMapper.convert(startMode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = y3.b_2.a(parcel);
        y3.b_2.c(parcel, 1, enabled);
        y3.b_2.r(parcel, 2, label, false);
        // The stored minus-one values are passed here, not what the getters return.
        y3.b_2.l(parcel, 3, startMode);
        y3.b_2.l(parcel, 4, endMode);
        y3.b_2.b(parcel, start);
    }
}
