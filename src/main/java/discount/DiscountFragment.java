/*
 * Shows the user's loyalty status and discount from a LoyaltyStatus passed in the fragment
 * arguments. newInstance stores the status under LOYALTY_STATUS_KEY. onViewCreated reads it back,
 * chooses which card views are visible, then fills the badge, icon and discount texts from the
 * status string. Missing arguments or a missing status leave the layout as inflated. The view
 * model comes from this fragment's own store through Koin.
 */
package discount;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.shop.BaseMainFragment;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.viewmodel.ViewModelSupport;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.databinding.DiscountLayoutBinding;
import app.model.LoyaltyStatus;
import ua.torreren.app.R;

public final class DiscountFragment extends BaseMainFragment<DiscountLayoutBinding, DiscountViewModel> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The key must match the one read in onViewCreated; a null status is stored as is and
         * makes onViewCreated return early.
         */
        public final Fragment newInstance(LoyaltyStatus loyaltyStatus) {
            DiscountFragment discountFragment = new DiscountFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("LOYALTY_STATUS_KEY", loyaltyStatus);
            discountFragment.setArguments(bundle);
            return discountFragment;
        }

        private Companion() {
        }
    }

    // Supplies the fragment itself as the owner of the view model store.
    public static final class FragmentOwner extends Lambda<Fragment> implements Function0<Fragment> {
        /**
         * Returned unchanged by invoke; this is the fragment whose store backs the view model.
         */
        final Fragment fragment;

        public FragmentOwner(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }

    /**
     * Each of the four switches maps the status string on its own, so adding a status means
     * updating all of them. Strings other than the four known ones get no images and empty texts.
     * A null status string would throw from the first switch, since Java string switches reject
     * null.
     */
    private final void bindLoyaltyStatus(LoyaltyStatus loyaltyStatus) {
        Context context = getBinding().getRoot().getContext();
        if (context == null) {
            return;
        }
        AppCompatImageView appCompatImageView = getBinding().placeholder;
        String status = loyaltyStatus.getStatus();
        Drawable iconDrawable = null;
        Drawable badgeDrawable;
        switch (status) {
            case "Club":
                badgeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_club);
                break;
            case "Basic":
                badgeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_basic);
                break;
            case "Profi":
                badgeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_profi);
                break;
            case "Expert":
                badgeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_expert);
                break;
            default:
                // Unknown statuses clear the placeholder image instead of keeping a previous one.
                badgeDrawable = null;
                break;
        }
        appCompatImageView.setImageDrawable(badgeDrawable);
        AppCompatImageView statusIconView = getBinding().statusIcon;
        switch (loyaltyStatus.getStatus()) {
            case "Club":
                iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_club);
                break;
            case "Basic":
                iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_basic);
                break;
            case "Profi":
                iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_profi);
                break;
            case "Expert":
                iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_expert);
                break;
            default:
                break;
        }
        statusIconView.setImageDrawable(iconDrawable);
        TextView textView = getBinding().percent;
        String percentText;
        // Basic has a badge and an icon but, like unknown statuses, no discount percentage text.
        switch (loyaltyStatus.getStatus()) {
            case "Expert":
                percentText = context.getString(R.string.discount_expert);
                break;
            case "Profi":
                percentText = context.getString(R.string.discount_profi);
                break;
            case "Club":
                percentText = context.getString(R.string.discount_club);
                break;
            default:
                percentText = "";
                break;
        }
        textView.setText(percentText);
        TextView trademarkTextView = getBinding().trademarkPercent;
        // Starts empty, so Basic and unknown statuses show no trademark discount.
        String trademarkText = "";
        switch (loyaltyStatus.getStatus()) {
            case "Expert":
                trademarkText = context.getString(R.string.discount_trademark_expert);
                break;
            case "Profi":
                trademarkText = context.getString(R.string.discount_trademark_profi);
                break;
            case "Club":
                trademarkText = context.getString(R.string.discount_trademark_club);
                break;
            default:
                break;
        }
        trademarkTextView.setText(trademarkText);
    }

    /**
     * Basic shows its own card and hides the discount group and notDiscount view; every other
     * value, including null or unknown strings, shows those instead.
     */
    private final void toggleCardVisibility(String status) {
        if (Intrinsics.areEqual(status, "Basic")) {
            getBinding().statusBasic.setVisibility(View.VISIBLE);
            getBinding().group.setVisibility(View.GONE);
            getBinding().notDiscount.setVisibility(View.GONE);
        } else {
            getBinding().statusBasic.setVisibility(View.GONE);
            getBinding().group.setVisibility(View.VISIBLE);
            getBinding().notDiscount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty because all setup happens in onViewCreated, once the arguments are read.
     */
    @Override
    protected void onViewReady() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        LoyaltyStatus loyaltyStatus;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments == null) {
            loyaltyStatus = null;
        } else if (Build.VERSION.SDK_INT >= 33) {
            loyaltyStatus = (LoyaltyStatus) arguments.getParcelable("LOYALTY_STATUS_KEY", LoyaltyStatus.class);
        } else {
            Parcelable parcelable = arguments.getParcelable("LOYALTY_STATUS_KEY");
            loyaltyStatus = (LoyaltyStatus) parcelable;
        }
        // Without a status, neither visibility nor content is changed.
        if (loyaltyStatus == null) {
            return;
        }
        toggleCardVisibility(loyaltyStatus.getStatus());
        bindLoyaltyStatus(loyaltyStatus);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discount;
    }

    @Override
    public Integer getVariableId() {
        return null;
    }

    @Override
    public int getDestinationId() {
        return 0;
    }

    @Override
    public DiscountViewModel createViewModel() {
        // FragmentOwner returns this fragment, so the view model is scoped to this fragment's
        // ViewModelStore and not to the activity's.
        Fragment owner = new FragmentOwner(this).invoke();
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner;
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        // Resolves DiscountViewModel by its Kotlin class from that store, using the default
        // creation extras and this fragment's Koin scope.
        return (DiscountViewModel) ViewModelSupport.createViewModelDefaults$default(Reflection.getOrCreateKotlinClass(DiscountViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, AndroidKoinScopeExtKt.getKoinScope(this), null, 4, null);
    }
}
