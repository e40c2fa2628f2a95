/*
 * Renders a banner with the static banner layout. bind inflates that layout with data binding and
 * makes it the container's only child. It then binds the held Banner to the layout and sends taps
 * on the card back to the caller's listener with that same Banner.
 */
package banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import listener.BannerClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BannerItemBinding;

import ua.torreren.app.R;
import ua.torreren.app.data.model.banner.Banner;

public final class StaticBannerRenderer extends BannerRenderer {
    public StaticBannerRenderer(Banner banner) {
        super(banner);
        Intrinsics.checkNotNullParameter(banner, "banner");
    }

    /**
     * Target of the card's click listener; it passes the renderer's own Banner, not the tapped
     * view, to the listener.
     */
    private static final void onBannerClick$lambda$0(BannerClickListener $bannerClickListener, StaticBannerRenderer this$0, View view) {
        Intrinsics.checkNotNullParameter($bannerClickListener, "$bannerClickListener");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        $bannerClickListener.onBannerClick(this$0.getBanner());
    }

    @Override
    public void bind(ViewGroup container, final BannerClickListener bannerClickListener) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(bannerClickListener, "bannerClickListener");
        Context context = container.getContext();
        // Without a context nothing is inflated and the container keeps its previous children.
        if (context != null) {
            // Parent null and attachToRoot false, so the root is added only after the old views
            // are cleared; the layout must generate a BannerItemBinding or the cast below fails.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_banner_static, null, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            BannerItemBinding bannerItemBinding = (BannerItemBinding) binding;
            container.removeAllViews();
            container.addView(bannerItemBinding.getRoot());
            bannerItemBinding.bannerCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    StaticBannerRenderer.onBannerClick$lambda$0(bannerClickListener, StaticBannerRenderer.this, view);
                }
            });
            bannerItemBinding.setBanner(getBanner());
        }
    }
}
