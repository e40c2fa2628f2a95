/*
 * Saves and restores the native playback state of GIF drawables as part of a View's saved instance
 * state. The varargs constructor snapshots one long[] per drawable, with null for non-GIF
 * drawables. writeToParcel writes the count and then each array, and the Parcel constructor reads
 * them back in the same order. a(drawable, index) later restores the entry at the same index, so
 * drawables must be passed in the same order when saving and restoring.
 */
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class e_2 extends View.BaseSavedState {
    public static final Parcelable.Creator<e_2> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public e_2 createFromParcel(Parcel parcel) {
            return new e_2(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };
    final long[][] l;

    e_2(Parcelable superState, Drawable... drawables) {
        super(superState);
        l = new long[drawables.length][];
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable instanceof GifDrawable) {
                l[i] = ((GifDrawable) drawable).mNativeInfoHandle.getSavedState();
            } else {
                l[i] = null;
            }
        }
    }

    private e_2(Parcel source) {
        super(source);
        long[][] callbackData = new long[source.readInt()][];
        this.l = callbackData;
        for (int i = 0; i < this.l.length; i++) {
            callbackData[i] = source.createLongArray();
        }
    }

    void a(Drawable drawable, int index) {
        long[] callbackData = this.l[index];
        // Entries saved as null and drawables that are not GIFs are skipped; an index beyond the
        // saved count throws.
        if (callbackData != null && (drawable instanceof GifDrawable)) {
            GifDrawable gifDrawable = (GifDrawable) drawable;
            gifDrawable.startAnimation(gifDrawable.mNativeInfoHandle.restoreSavedState(callbackData, gifDrawable.mBuffer));
        }
    }

    @Override // android.view.AbsSavedState
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.l.length);
        for (long[] state : this.l) {
            out.writeLongArray(state);
        }
    }
}
