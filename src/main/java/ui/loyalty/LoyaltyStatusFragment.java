/*
 * Shows a loyalty status handed in as a parcelable argument. newInstance stores the status under a
 * fixed key. onViewCreated binds the LoyaltyViewModel to the layout, reads the argument back and
 * passes it to the view model. It then hides or shows the next-status views depending on whether
 * the current status is "Expert".
 */
package ui.loyalty;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.databinding.BonusInfoBinding;
import app.model.LoyaltyStatus;
import app.shop.BaseMainFragment;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.viewmodel.ViewModelSupport;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import loyalty.LoyaltyViewModel;
import ua.torreren.app.R;

public final class LoyaltyStatusFragment extends BaseMainFragment<BonusInfoBinding, LoyaltyViewModel> {

    public static final class Companion {
        /**
         * The marker argument is ignored; both constructors build the same stateless object.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }

        public final Fragment newInstance(LoyaltyStatus status) {
            Fragment fragment = new LoyaltyStatusFragment();
            Bundle bundle = new Bundle();
            // The key literal must match ARG_LOYALTY_STATUS, which onViewCreated reads it back
            // with.
            bundle.putParcelable("LOYALTY_STATUS_KEY", status);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final LoyaltyStatusFragment.Companion Companion = new LoyaltyStatusFragment.Companion((DefaultConstructorMarker) (null));
    private static final String ARG_LOYALTY_STATUS = "LOYALTY_STATUS_KEY";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loyalty_status;
    }

    @Override
    public Integer getVariableId() {
        return 17;
    }


    @Override
    public int getDestinationId() {
        return 0;
    }

    @Override
    protected void onViewReady() {

    }

    /**
     * The view model comes from the host activity's ViewModelStore, with the fragment's creation
     * extras and Koin scope, so requireActivity throws if the fragment is detached.
     */
    @Override
    public LoyaltyViewModel createViewModel() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) new ActivityProvider(this).invoke()).getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        return (LoyaltyViewModel) ViewModelSupport.createViewModelDefaults$default(Reflection.getOrCreateKotlinClass(LoyaltyViewModel.class), viewModelStore, null, extras, null, scope, null, 4, null);
    }

    private void updateExpertVisibility() {
        // A null status gives areEqual(null, "Expert") == false, so the views stay visible. Only
        // an exact, case-sensitive "Expert" hides them.
        LoyaltyStatus loyaltyStatus = getViewModel().getStatus().getValue();
        if (Intrinsics.areEqual(loyaltyStatus != null ? loyaltyStatus.getStatus() : null, "Expert")) {
            getBinding().nextStatusTitleText.setVisibility(View.GONE);
            getBinding().titleText.setVisibility(View.GONE);
            getBinding().subtitleText.setVisibility(View.GONE);
            getBinding().nextBonusTitleText.setVisibility(View.GONE);
            getBinding().nextBonusTitleText.setVisibility(View.GONE);
            getBinding().pointsText.setVisibility(View.GONE);
        } else {
            getBinding().nextStatusTitleText.setVisibility(View.VISIBLE);
            getBinding().titleText.setVisibility(View.VISIBLE);
            getBinding().subtitleText.setVisibility(View.VISIBLE);
            getBinding().nextBonusTitleText.setVisibility(View.VISIBLE);
            getBinding().nextBonusTitleText.setVisibility(View.VISIBLE);
            getBinding().pointsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view model is bound before the arguments are read, so the layout observes the same
        // instance that updateStatus changes.
        getBinding().setViewModel(getViewModel());
        Bundle args = getArguments();
        if (args != null) {
            // On API 33 and up the typed getParcelable overload is used; older versions fall back
            // to the untyped call.
            LoyaltyStatus status = Build.VERSION.SDK_INT >= 33
                    ? args.getParcelable(ARG_LOYALTY_STATUS, LoyaltyStatus.class)
                    : args.getParcelable(ARG_LOYALTY_STATUS);

            // A missing or null status leaves the view model's current status as it was.
            if (status != null) {
                getViewModel().updateStatus(status);
            }
        }
        // Runs once after the argument is applied. It reads getStatus().getValue() a single time
        // and is not re-run when that value changes later.
        updateExpertVisibility();
    }
}
