/*
 * Shows the catalog as a two-column grid driven by CatalogViewModel. onViewCreated shows the
 * bottom navigation, builds the recycler and triggers a catalog load. onViewReady subscribes to
 * five view model streams on the view lifecycle: screen events go to handleUserAction, catalog
 * values fill the binding and adapter, and load states drive the progress bar and error dialog.
 * Error messages also open the dialog, and a delivered card number opens another app through a
 * Firebase dynamic link. Tapping a catalog item opens its page in a custom tab and logs analytics.
 */
package ua.torreren.app.ui.catalog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.LoadState;

import app.catalog.CatalogAdapter;
import app.catalog.CatalogViewModel;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;

import app.adapters.CardEvent;
import app.adapters.AnalyticsParam;
import app.adapters.ExternalIntentsKt;

import app.databinding.CatalogsBinding;

import app.dialogs.StatusDialog;

import events.DialogEvent;

import app.shop.BaseDialogFragment;
import app.shop.MainController;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.FunctionObserver;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

import ua.torreren.app.R;
import ua.torreren.app.data.local.db.entity.Catalog;
import ua.torreren.app.data.local.db.entity.CatalogItem;

public final class CatalogFragment extends BaseDialogFragment<CatalogsBinding, CatalogViewModel> {

    /**
     * Built once per fragment on the first error and reused; it can only be made while an activity
     * is attached.
     */
    private StatusDialog statusDialog;

    /**
     * The adapter is created on the first getAdapter call, with a view-pool callback that routes
     * item taps to openCatalogItem.
     */
    private final Lazy adapterDelegate;

    /**
     * Shared click listener handed to the binding; only one view id triggers any action.
     */
    private final View.OnClickListener clickListener;

    public CatalogFragment() {
        super();
        // The default lazy mode synchronizes creation, so the adapter is built only once even if
        // it is first requested from two threads.
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public final CatalogAdapter invoke() {
                CatalogAdapter adapter = new CatalogAdapter();
                CatalogFragment fragment = CatalogFragment.this;
                adapter.getViewPool().setCallback(new CatalogItemAction(fragment));
                return adapter;
            }

            AdapterFactory() {
                super(0);
            }
        }
        adapterDelegate = LazyKt.lazy(new AdapterFactory());
        CatalogFragment fragment = this;
        clickListener = view -> onViewClick(fragment, view);
    }

    /**
     * Opens the item's page link in a custom tab, then logs the press with a TITLE_DATE value
     * built as title, space, start, dash, end. For example, title Sale with start A and end B
     * gives Sale A-B.
     */
    private final void openCatalogItem(CatalogItem it) {
        FragmentActivity activity = getActivity();
        Uri uri = Uri.parse(it.getPage_link());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        ExternalIntentsKt.openCustomTab(activity, uri);
        getAnalytics().logEventWithParam(CardEvent.CATALOG_PRESSED_, AnalyticsParam.TITLE_DATE,
                it.getTitle() + " " + it.getDate_start() + "-" + it.getDate_end());
    }

    /**
     * Options go to the binding. A null item list becomes an empty list, so the adapter is cleared
     * instead of receiving null.
     */
    private final void bindCatalog(Catalog it) {
        getBinding().setOptions(it.getOptions());
        CatalogAdapter adapter = getAdapter();
        List<CatalogItem> catalogItems = it.getCatalogItems();
        adapter.updateItems(catalogItems == null ? CollectionsKt.emptyList() : catalogItems);
    }

    /**
     * The progress bar is visible only while LOADING; READY, ERROR and any other state hide it.
     * ERROR also opens the error dialog with the common connection message.
     */
    private final void showLoadState(LoadState it) {
        getBinding().progressBar.setVisibility(it == LoadState.LOADING ? View.VISIBLE : View.INVISIBLE);
        if (it == LoadState.ERROR) {
            String message = getString(R.string.error_connection_common);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            showErrorDialog(message);
        }
    }

    /**
     * Does nothing when the fragment has no activity. No dismiss listener is set, so closing the
     * dialog keeps the user on this screen. A second error while the dialog is showing only
     * replaces its text.
     */
    private final void showErrorDialog(String message) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (this.statusDialog == null) {
                (this.statusDialog = new StatusDialog(activity)).create();
            }
            StatusDialog dialog = this.statusDialog;
            if (dialog != null) {
                dialog.showMessage(message, StatusDialog.StatusType.SERVER_ERROR);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Static bridges through which the local observer classes and CatalogItemAction reach this
     * fragment's private methods.
     */
    public static final void access$openCatalogItem(CatalogFragment fragment, CatalogItem item) {
        fragment.openCatalogItem(item);
    }

    public static final void access$bindCatalog(CatalogFragment fragment, Catalog catalog) {
        fragment.bindCatalog(catalog);
    }

    public static final void access$showLoadState(CatalogFragment fragment, LoadState state) {
        fragment.showLoadState(state);
    }

    public static final void access$showErrorDialog(CatalogFragment fragment, String message) {
        fragment.showErrorDialog(message);
    }

    /**
     * Only one view id triggers loadCardNumber. Its result comes back through the card-number
     * stream observed in onViewReady.
     */
    private static final void onViewClick(CatalogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (view.getId() == R.id.openSuperSmartApp) {
            ((CatalogViewModel) this$0.getViewModel()).loadCardNumber();
        }
    }

    private final CatalogAdapter getAdapter() {
        return (CatalogAdapter) adapterDelegate.getValue();
    }

    /**
     * Lays items out two per row. The whole setup is skipped when no activity is attached, which
     * leaves the list without a layout manager or adapter.
     */
    private final void setupRecycler() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            getBinding().catalogsList.setLayoutManager(new GridLayoutManager(activity, 2));
            getBinding().catalogsList.setAdapter(getAdapter());
        }
    }

    /**
     * Runs on every view creation, so each return to this screen logs CATALOG_SCREEN_OPEN and
     * starts a new catalog load. cancelJobs is called on the view model just before that load.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MainController controller = getMainController();
        if (controller != null) {
            controller.showBottomNavigation();
        }
        getAnalytics().logEvent(CardEvent.CATALOG_SCREEN_OPEN);
        setupRecycler();
        getViewModel().cancelJobs();
        getViewModel().loadCatalog();
        getBinding().setListener(clickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalog;
    }

    @Override
    public Integer getVariableId() {
        return null;
    }

    /**
     * Every observer uses the view lifecycle owner rather than the fragment itself. They are
     * therefore removed when the view is destroyed, and a recreated view does not collect a second
     * set.
     */
    @Override
    protected void onViewReady() {
        LiveData screenEvent = getViewModel().getLoadingState();
        if (screenEvent != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            final class ScreenEventObserver extends Lambda implements Function1 {
                public final void accept(Object o) {
                    DialogEvent event = (DialogEvent) o;
                    // Null events are ignored; the rest are passed to handleUserAction.
                    if (event != null) {
                        CatalogFragment.this.handleUserAction(event);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    accept(o);
                    return Unit.INSTANCE;
                }

                public ScreenEventObserver() {
                    super(1);
                }
            }
            ScreenEventObserver screenEventObserver = new ScreenEventObserver();
            screenEvent.observe(owner, new FunctionObserver(screenEventObserver));
        }
        LiveData catalog = getViewModel().getCatalog();
        if (catalog != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            final class CatalogObserver extends Lambda implements Function1 {
                public final void accept(Object o) {
                    Catalog value = (Catalog) o;
                    // A null catalog is skipped, so the list keeps its last contents.
                    if (value != null) {
                        CatalogFragment.access$bindCatalog(CatalogFragment.this, value);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    accept(o);
                    return Unit.INSTANCE;
                }

                public CatalogObserver() {
                    super(1);
                }
            }
            CatalogObserver catalogObserver = new CatalogObserver();
            catalog.observe(owner, new FunctionObserver(catalogObserver));
        }
        LiveData loadState = getViewModel().getState();
        if (loadState != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            final class LoadStateObserver extends Lambda implements Function1 {
                public final void accept(Object o) {
                    LoadState state = (LoadState) o;
                    if (state != null) {
                        CatalogFragment.access$showLoadState(CatalogFragment.this, state);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    accept(o);
                    return Unit.INSTANCE;
                }

                public LoadStateObserver() {
                    super(1);
                }
            }
            LoadStateObserver loadStateObserver = new LoadStateObserver();
            loadState.observe(owner, new FunctionObserver(loadStateObserver));
        }
        LiveData errorMessage = getViewModel().getErrorEvents();
        if (errorMessage != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            final class ErrorObserver extends Lambda implements Function1 {
                public final void accept(Object o) {
                    String message = (String) o;
                    CatalogFragment fragment = CatalogFragment.this;
                    // A null message falls back to the default error string, so every emission
                    // opens the dialog.
                    if (message == null) {
                        message = fragment.getString(R.string.error_default);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    CatalogFragment.access$showErrorDialog(fragment, message);
                }

                @Override
                public Object invoke(Object o) {
                    accept(o);
                    return Unit.INSTANCE;
                }

                public ErrorObserver() {
                    super(1);
                }
            }
            ErrorObserver errorObserver = new ErrorObserver();
            errorMessage.observe(owner, new FunctionObserver(errorObserver));
        }
        LiveData memberId = getViewModel().getCardNumberState();
        if (memberId != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            // Opens the partner app through a dynamic link carrying the member id
            final class MemberIdObserver extends Lambda implements Function1 {
                public final void accept(Object o) {
                    String id = (String) o;
                    // DynamicLinkAction builds the link with the id appended verbatim to the deep
                    // link's query. The resulting link URI is opened with a VIEW intent.
                    DynamicLink link = FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE), new DynamicLinkAction(id));
                    CatalogFragment.this.startActivity(new Intent("android.intent.action.VIEW", link.getUri()));
                }

                @Override
                public Object invoke(Object o) {
                    accept(o);
                    return Unit.INSTANCE;
                }

                public MemberIdObserver() {
                    super(1);
                }
            }
            MemberIdObserver memberIdObserver = new MemberIdObserver();
            memberId.observe(owner, new FunctionObserver(memberIdObserver));
        }
    }

    @Override
    public int getDestinationId() {
        return R.id.catalogFragment;
    }

    @Override
    public CatalogViewModel createViewModel() {
        // FragmentProvider returns this fragment, so the view model lives in the fragment's own
        // ViewModelStore. It is resolved through Koin with the fragment's scope and default
        // creation extras, and with no key, qualifier or parameters.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) new FragmentProvider(this).invoke()).getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        return (CatalogViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CatalogViewModel.class), viewModelStore, null, extras, null, scope, null);
    }
}
