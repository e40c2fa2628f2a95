/*
 * Shows the terms page in a WebView inside a host activity that must implement MainController. The
 * host is cast and kept from attach to detach. Once the view exists, the fragment turns on its
 * options menu and hides every item in it. It also shows the host toolbar, sets the WebView cache
 * mode and asks the view model to load the terms. Each non-null URL the view model publishes is
 * loaded into the WebView and hides the progress bar. The view model lives in this fragment's own
 * ViewModelStore and is resolved through its Koin scope.
 */
package ua.torreren.app.ui.terms;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import legal.TermsViewModel;

import kotlin.Unit;

import app.databinding.TermsBaseBinding;

import app.ui.FunctionObserver;

import app.ui.BaseViewModelFragment;

import app.shop.MainController;

import org.koin.core.scope.Scope;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.viewmodel.ViewModelSupport;

import ua.torreren.app.R;

public final class TermsFragment extends BaseViewModelFragment<TermsBaseBinding, TermsViewModel> {

    private MainController mainController;
    private Menu optionsMenu;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            // A host that does not implement MainController fails right away with a message naming
            // the context, instead of failing later at the first toolbar call.
            mainController = (MainController) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement MainController");
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.menu_map, menu);
        // The menu is kept so onViewCreated can hide its items if the menu already exists by then.
        optionsMenu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_terms;
    }

    @Override
    public Integer getVariableId() {
        return null;
    }

    @Override
    protected void onViewReady() {
        final LiveData<String> data = getViewModel().getUrl();
        if (data != null) {
            // Observing with the view's lifecycle owner detaches the observer when the view is
            // destroyed, even though the fragment itself may live on.
            final LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            class UrlObserver extends Lambda implements Function1 {
            UrlObserver() {
                super(1);
            }

            public final void handleUrl(Object value) {
                String url = (String) value;
                // A null URL is ignored, leaving the progress bar visible.
                if (url != null) {
                    getBinding().termsWebView.loadUrl(url);
                    // INVISIBLE hides the bar but keeps its layout space.
                    getBinding().progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public Object invoke(Object value) {
                this.handleUrl(value);
                return Unit.INSTANCE;
            }
        }
        UrlObserver urlObserver = new UrlObserver();
        data.observe(lifecycleOwner, new FunctionObserver(urlObserver));
        }
    }

    @Override
    public void onDetach() {
        // The host reference is dropped so the fragment keeps no pointer to an activity it is no
        // longer attached to.
        mainController = null;
        super.onDetach();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        int size = menu.size();

        // Collapses any expanded action view and hides every item, so none of the inflated menu
        // items are usable on this screen.
        for (int i = 0; i < size; ++i) {
            MenuItem menuItem = menu.getItem(i);
            Intrinsics.checkNotNullExpressionValue(menuItem, "getItem(index)");
            menuItem.collapseActionView();
            menuItem.setVisible(false);
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        Menu menu = optionsMenu;
        // The menu is null if the framework has not created it yet. In that case the framework
        // calls onPrepareOptionsMenu itself when it builds the menu.
        if (menu != null) {
            onPrepareOptionsMenu(menu);
        }

        if (mainController != null) {
            mainController.showToolbar();
        }

        // LOAD_DEFAULT lets the WebView reuse cached responses as the HTTP cache headers allow.
        getBinding().termsWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getViewModel().loadTerms();
    }

    @Override
    public TermsViewModel createViewModel() {
        // The owner provider returns this fragment, so the view model is scoped to the fragment
        // rather than to its activity.
        TermsOwnerProvider ownerProvider = new TermsOwnerProvider(this);
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        Object object = ViewModelSupport.createViewModelDefaults$default(
        Reflection.getOrCreateKotlinClass(TermsViewModel.class),
        viewModelStore,
        null,
        extras,
        null,
        scope,
        null,
        4,
        null);
        return (TermsViewModel)object;
    }
}
