/*
 * Binds one banner item: an overlay gets a background color, and an image gets a URL and a
 * resource, all read from a Banner. setBanner stores the model, sets bit 0x1 and requests a
 * rebind. executeBindings later copies and clears the flags under the lock, reads the three
 * properties and hands them to BindingAdapters. The constructor ends with invalidateAll, so the
 * first pass runs even before any banner is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.adapters.BindingAdapters;
import ua.torreren.app.data.model.banner.Banner;

public class BannerItemBindingImpl extends BannerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only bannerRoot is found by id; the root, overlay and image are matched by their binding
        // tags, which the constructor clears after mapping.
        sViewsWithIds.put(ua.torreren.app.R.id.bannerRoot, 3);
    }
    private final FrameLayout mboundView0;

    public BannerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4: root at 0, bannerOverlay at 1, bannerImage at 2, and bannerRoot at 3 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bannerOverlay.setTag(null);
        this.bannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them, so the all-ones start value is
                // dropped and the first pass sees only 0x2, which the 0x3 masks in executeBindings
                // accept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1: banner
        if (1 == variableId) {
            setBanner((Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(Banner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setBanner that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // banner.bannerBackgroundColor
        java.lang.String bannerBannerBackgroundColor = null;
        // banner.bannerUrl
        java.lang.String bannerBannerUrl = null;
        // banner.bannerRes
        int bannerBannerRes = 0;
        // banner
        Banner banner = mBanner;

        // 0x3 is banner or initial binding: after setBanner the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null banner the defaults stay, so the adapters are called with null, null
                // and 0.
                if (banner != null) {
                    // read banner.bannerBackgroundColor
                    bannerBannerBackgroundColor = banner.getBannerBackgroundColor();
                    // read banner.bannerUrl
                    bannerBannerUrl = banner.getBannerUrl();
                    // read banner.bannerRes
                    bannerBannerRes = banner.getBannerRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three values are applied on every pass, so bannerImage gets both a URL and a
            // resource for each banner.
            BindingAdapters.setBackgroundColor(this.bannerOverlay, bannerBannerBackgroundColor);
            BindingAdapters.loadImage(this.bannerImage, bannerBannerUrl);
            BindingAdapters.setImage(this.bannerImage, bannerBannerRes);
        }
    }
    // 0x1: banner, 0x2: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
