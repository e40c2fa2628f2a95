/*
 * Binds a BannerDetails model onto the banner detail layout: image, background colour, three text
 * views and an action button. setBanner stores the model, marks bit 0x1 dirty and requests a
 * rebind, and invalidateAll marks the full-rebind bit 0x2. executeBindings then takes and clears
 * the dirty bits under the object lock and rewrites every bound view whenever either bit was set.
 * The dirtyFlags field is shared between the setters and the binding pass, so every access to it
 * is synchronized.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import app.adapters.BindingAdapters;
import ua.torreren.app.R;
import ua.torreren.app.data.model.banner.BannerDetails;
import ua.torreren.app.ui.component.AspectImageView;

public class BannerDetailBinding extends BannerDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 6 to 9 in the array that
        // mapBindings fills; slots 0 to 5 are the tagged, bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.scrollContent, 8);
        sViewsWithIds.put(R.id.overlay, 9);
    }

    private final AspectImageView bannerImage;

    /**
     * Starts with every bit set so the object reports pending bindings from construction;
     * invalidateAll in the constructor then replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree into an array of 10 slots, which the private constructor
     * unpacks by index.
     */
    public BannerDetailBinding(DataBindingComponent bindingComponent, View root_view) {
        this(
                bindingComponent,
                root_view,
                mapBindings(bindingComponent, root_view, 10, sIncludes, sViewsWithIds)
        );
    }

    private BannerDetailBinding(
            DataBindingComponent bindingComponent,
            View root_,
            Object[] bindings_
    ) {
        // Each slot index must match the layout's binding tags and sViewsWithIds; a mismatched
        // index would throw ClassCastException at the cast.
        super(
                bindingComponent,
                root_,
                0,
                (View) bindings_[9],
                (ContentLoadingProgressBar) bindings_[7],
                (TextView) bindings_[4],
                (TextView) bindings_[3],
                (TextView) bindings_[2],
                (ScrollView) bindings_[8],
                (MaterialButton) bindings_[5],
                (Toolbar) bindings_[6]
        );
        // Tags on bound views are cleared after mapping so the binding tags are not left on the
        // views.
        this.rootLayout = (ConstraintLayout) bindings_[0];
        this.rootLayout.setTag(null);
        this.bannerImage = (AspectImageView) bindings_[1];
        this.bannerImage.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        actionButton.setTag(null);

        setRootTag(root_);

        // Forces the first executeBindings to bind every view even if no banner is ever set.
        invalidateAll();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldNo) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setBanner((BannerDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(BannerDetails Banner) {
        // The field is written before the dirty bit is set, so the next binding pass reads the new
        // banner.
        this.mBanner = Banner;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setBanner call that races with this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirty bits: 0x1 banner, 0x2 full rebind
        BannerDetails Banner = mBanner;
        String bannerTitle = null;
        int bannerImageVisibility = 0;
        int actionButtonVisibility = 0;
        String bannerText = null;
        String bannerButtonText = null;
        String bannerBackground = null;
        String bannerImage = null;
        String bannerConclusion = null;

        // Bit 0x1 (banner changed) or 0x2 (full rebind) both lead to the same full recomputation.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null banner every string stays null, so texts are cleared and both the image
            // and the action button resolve to GONE.
            if (Banner != null) {
                bannerText = Banner.getText();
                bannerTitle = Banner.getTitle();
                bannerConclusion = Banner.getConclusion();
                bannerBackground = Banner.getBackground();
                bannerImage = Banner.getImage();
                bannerButtonText = Banner.getButtonText();
            }

            // TextUtils.isEmpty treats null and "" alike: an image value of "" hides the image,
            // while a button text of "Buy" gives a visible button.
            boolean imageEmpty = TextUtils.isEmpty(bannerImage);
            boolean buttonTextEmpty = TextUtils.isEmpty(bannerButtonText);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= imageEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= buttonTextEmpty ? 0x8L : 0x4L;
            }

            // read !TextUtils.isEmpty(banner.getImage()) ? View.VISIBLE : View.GONE
            bannerImageVisibility = imageEmpty ? View.GONE : View.VISIBLE;
            // read !TextUtils.isEmpty(banner.getButtonText()) ? View.VISIBLE : View.GONE
            actionButtonVisibility = buttonTextEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Background colour and image are applied before the visibility, and all views are
            // written in one block so they change together.
            BindingAdapters.setBackgroundColor(this.bannerImage, bannerBackground);
            BindingAdapters.loadImage(this.bannerImage, bannerImage);
            this.bannerImage.setVisibility(bannerImageVisibility);
            // descriptionText shows the banner's conclusion and priceText shows its text, not
            // fields named after those views.
            TextViewBindingAdapter.setText(this.descriptionText, bannerConclusion);
            TextViewBindingAdapter.setText(this.priceText, bannerText);
            TextViewBindingAdapter.setText(this.titleText, bannerTitle);
            this.actionButton.setVisibility(actionButtonVisibility);
            TextViewBindingAdapter.setText(this.actionButton, bannerButtonText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
