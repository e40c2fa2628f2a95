/*
 * Shows the screen reached after an authorization step. When the view is created it fills a text
 * field from a navigation argument and logs an open event, and finishAuthorization hands control
 * to the hosting authorization activity. Navigation arguments are parsed from the fragment's
 * arguments bundle only on first access. The view model is taken from the activity's view model
 * store, so other fragments of the same activity get this same instance. The binding holds this
 * fragment only between onResume and onPause.
 */
package ua.torreren.app.ui.auth.congratulations;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.viewmodel.ViewModelSupport;

import app.ui.BaseViewModelFragment;

import app.databinding.CongratulationsBinding;

import app.auth2.AuthViewModel;

import app.adapters.CardEvent;

import navargs.CongratulationsFragmentArgs;

import androidx.navigation.NavArgsLazy;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import ua.torreren.app.R;
import ua.torreren.app.ui.auth.AuthorizationActivity;

public final class CongratulationsFragment extends BaseViewModelFragment<CongratulationsBinding, AuthViewModel> {
    /**
     * Holds the parsed navigation arguments, not a view model. The bundle is read on the first
     * getValue, and that call throws if the fragment was given no arguments.
     */
    private final NavArgsLazy viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CongratulationsFragmentArgs.class), new CongratulationsFragment$ArgumentsProvider(this));

    /**
     * Returns the lazily parsed navigation arguments; the first call triggers parsing.
     */
    private final CongratulationsFragmentArgs getViewModel2() {
        return (CongratulationsFragmentArgs) viewModelLazy.getValue();
    }

    /**
     * Clears the fragment reference that onResume puts into the binding, so the binding stops pointing
     * at this fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        getBinding().setFragment(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().setFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // This is the first access to the navigation arguments, so a missing arguments bundle
        // fails here.
        getBinding().codeInput.setText(getViewModel2().getText());
        getInjected().logEvent(CardEvent.CONGRATS_SCREEN_OPEN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_congratulations;
    }

    @Override
    public Integer getVariableId() {
        return 17;
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    public AuthViewModel createViewModel() {
        // The view model is shared with the hosting activity
        return (AuthViewModel) ViewModelSupport.createViewModelDefaults$default(Reflection.getOrCreateKotlinClass(AuthViewModel.class), ((ViewModelStoreOwner) new CongratulationsFragment$ActivityProvider(this).invoke()).getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null, 4, null);
    }

    /**
     * Does nothing when the fragment is detached. The cast assumes the host is an
     * AuthorizationActivity and throws ClassCastException for any other host.
     */
    public final void finishAuthorization() {
        AuthorizationActivity activity = (AuthorizationActivity) getActivity();
        if (activity != null) {
            activity.openMainScreen();
        }
    }
}
