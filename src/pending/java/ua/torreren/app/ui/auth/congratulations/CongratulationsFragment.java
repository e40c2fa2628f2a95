package ua.torreren.app.ui.auth.congratulations;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.v0_2;

import kotlin.jvm.internal.Intrinsics;
import app.util.Reflection;

import app.viewmodel.ViewModelSupport;

import app.ui.BaseViewModelFragment;

import app.databinding.CongratulationsBinding;

import app.auth2.AuthViewModel;

import app.adapters.CardEvent;

import navargs.CongratulationsFragmentArgs;

import navigation.ArgsLazy;

import scopes.ComponentScopes;

import ua.torreren.app.R;
import ua.torreren.app.ui.auth.AuthorizationActivity;

public final class CongratulationsFragment extends BaseViewModelFragment<CongratulationsBinding, AuthViewModel> {
    /**
     * The field holds the navigation arguments, not a view model. They are read from the argument
     * bundle on first access, so the first read fails if the fragment has no arguments.
     */
    private final ArgsLazy viewModelLazy = new ArgsLazy(Reflection.getOrCreateKotlinClass(CongratulationsFragmentArgs.class), new CongratulationsFragment$ArgumentsProvider(this));

    /**
     * Returns the navigation arguments despite its name. The first call parses the bundle, and
     * later calls reuse the result.
     */
    private final CongratulationsFragmentArgs getViewModel2() {
        return (CongratulationsFragmentArgs) viewModelLazy.getValue();
    }

    /**
     * Clears the fragment reference that a1 puts into the binding, so the binding stops pointing
     * at this fragment.
     */
    @Override
    public void V0() {
        super.V0();
        ((CongratulationsBinding) getBinding()).setFragment(null);
    }

    @Override
    public void a1() {
        super.a1();
        ((CongratulationsBinding) getBinding()).setFragment(this);
    }

    @Override
    public void e1(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.e1(view, bundle);
        ((CongratulationsBinding) getBinding()).codeInput.setText(getViewModel2().getText());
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
        return (AuthViewModel) ViewModelSupport.createViewModelDefaults(Reflection.getOrCreateKotlinClass(AuthViewModel.class), ((v0_2) new CongratulationsFragment$ActivityProvider(this).invoke()).B(), null, getDefaultViewModelCreationExtras(), null, ComponentScopes.getScope(this), null, 4, null);
    }

    /**
     * getActivity is null once the fragment is detached, and then nothing happens. The cast throws
     * if the host is not an AuthorizationActivity.
     */
    public final void finishAuthorization() {
        AuthorizationActivity activity = (AuthorizationActivity) getActivity();
        if (activity != null) {
            activity.openMainScreen();
        }
    }
}
