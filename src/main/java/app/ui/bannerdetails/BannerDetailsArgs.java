/*
 * Navigation argument holder that carries one required Banner for the bannerdetails destination.
 * fromBundle rebuilds it from a Bundle under the key "banner" and rejects a missing key or a null
 * value. Equality and hashing follow the banner.
 */
package app.ui.bannerdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import ua.torreren.app.data.model.banner.Banner;

public final class BannerDetailsArgs implements NavArgs {
    private final Banner banner;
    /**
     * Companion singleton that holds fromBundle. The static fromBundle delegates to it.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final BannerDetailsArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader must be set before reading, so a Parcelable Banner can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(BannerDetailsArgs.class.getClassLoader());
            if (!bundle.containsKey("banner")) {
                throw new IllegalArgumentException("Required argument \"banner\" is missing and does not have an android:defaultValue");
            }
            // Banner must be Parcelable or Serializable to travel in a Bundle. Otherwise
            // UnsupportedOperationException is thrown, even when the key is present.
            if (Parcelable.class.isAssignableFrom(Banner.class) || Serializable.class.isAssignableFrom(Banner.class)) {
                // A key that is present but holds null still fails, because the argument is
                // non-null.
                Banner banner = (Banner) bundle.get("banner");
                if (banner == null) {
                    throw new IllegalArgumentException("Argument \"banner\" is marked as non-null but was passed a null value.");
                }
                return new BannerDetailsArgs(banner);
            }
            throw new UnsupportedOperationException(Banner.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /**
     * A null banner is rejected immediately, so getBanner never returns null.
     */
    public BannerDetailsArgs(Banner banner) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        this.banner = banner;
    }

    public static final BannerDetailsArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final Banner getBanner() {
        return this.banner;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerDetailsArgs)) {
            return false;
        }
        BannerDetailsArgs bannerDetailsArgs = (BannerDetailsArgs) other;
        return Intrinsics.areEqual(this.banner, bannerDetailsArgs.banner);
    }

    /**
     * Uses the banner's hashCode, consistent with equals comparing banners.
     */
    public int hashCode() {
        return this.banner.hashCode();
    }

    public String toString() {
        return "BannerDetailsActivityArgs(banner=" + this.banner + ")";
    }
}
