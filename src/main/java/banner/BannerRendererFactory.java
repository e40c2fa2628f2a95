/*
 * Shared single-instance factory that maps a Banner to a renderer; every banner gets a
 * StaticBannerRenderer whatever its content, and the private constructor keeps instance the only
 * object.
 */
package banner;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.model.banner.Banner;

public final class BannerRendererFactory {
    public static final BannerRendererFactory instance = new BannerRendererFactory();

    public final BannerRenderer createRenderer(Banner banner) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        return new StaticBannerRenderer(banner);
    }

    private BannerRendererFactory() {
    }
}
