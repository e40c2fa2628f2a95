/*
 * Base for renderers that each hold one Banner, checked non-null and fixed at construction, which
 * subclasses draw into a container through bind.
 */
package banner;

import android.view.ViewGroup;

import listener.BannerClickListener;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.model.banner.Banner;

public abstract class BannerRenderer {
    private final Banner banner;

    public BannerRenderer(Banner banner) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        this.banner = banner;
    }

    protected final Banner getBanner() {
        return this.banner;
    }

    public abstract void bind(ViewGroup container, BannerClickListener bannerClickListener);
}
