/*
 * Shows the unused vouchers in a list and lets the user buy a new one by picking a nominal, driven
 * by a LoyaltyViewModel held by the host activity. Companion.newInstance stores a status string in
 * the arguments. onViewCreated uses that string to start loading nominals and vouchers and to set
 * hasVouchers on the binding, and the adapter receives the same string. onViewReady observes three
 * LiveData streams: events open either the nominal picker or the barcode screen, the
 * unused-voucher list refills the RecyclerView, and error messages show a dialog.
 */
package fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.ConnectivityChecker;
import app.databinding.BaseVouchersBinding;
import app.dialogs.MessageDialog;
import app.shop.BaseMainFragment;
import app.voucher.ui.VoucherListAdapter;
import app.ui.FunctionObserver;
import app.viewmodel.ViewModelSupport;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import app.voucher.DefaultNominal;
import app.voucher.NominalBase;
import app.voucher.VoucherNominalDialog;
import voucher.VoucherSelected;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import loyalty.LoyaltyViewModel;

import ua.torreren.app.data.model.Voucher;
import ua.torreren.app.R;
import ua.torreren.app.ui.loyalty.voucher.BarCodeVoucherActivity;

/**
 * The view model type parameter is supplied by createViewModel below, which ties the instance to
 * the activity rather than to this fragment.
 */
public final class VoucherFragment extends BaseMainFragment<BaseVouchersBinding, LoyaltyViewModel> {
    public static final Companion Companion = new Companion(null);
    /**
     * Last voucher taken from a VoucherSelected event; it is set just before the barcode screen is
     * launched and is read only there.
     */
    private Voucher selectedVoucher;

    /**
     * Created on first use, so the view model and the arguments are read only when showVouchers
     * first needs the adapter. The status passed in is null when no arguments were set.
     */
    private final Lazy<VoucherListAdapter> adapter = LazyKt.lazy(new Function0<VoucherListAdapter>() {
        @Override
        public final VoucherListAdapter invoke() {
            VoucherFragment voucherFragment = VoucherFragment.this;
            return new VoucherListAdapter(new ArrayList<>(), (LoyaltyViewModel) voucherFragment.getViewModel(), (voucherFragment.getArguments() == null ? null : voucherFragment.getArguments().getString("status")));
        }
    });


    /**
     * Static bridges through which the anonymous observers and listeners reach the private
     * handlers below.
     */
    public static final void onNominalSelected(VoucherFragment voucherFragment, long v) {
        voucherFragment.selectNominal(v);
    }

    public static final void onVouchersChanged(VoucherFragment voucherFragment, List list) {
        voucherFragment.showVouchers(list);
    }

    public static final void onStateChanged(VoucherFragment voucherFragment, NominalBase nominalBase) {
        voucherFragment.handleEvent(nominalBase);
    }

    private final VoucherListAdapter getAdapter() {
        return this.adapter.getValue();
    }

    /**
     * A null list leaves the screen as it is. Otherwise the layout manager and adapter are
     * attached again on every call, and the same lazily created adapter receives the new items.
     */
    private final void showVouchers(List<Voucher> items) {
        if (items == null) {
            return;
        }
        final RecyclerView recyclerView = getBinding().rvVouchers;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(getAdapter());
        getAdapter().updateItems(items);
    }

    /**
     * The view model takes the nominal id as text; for example 25 becomes "25".
     */
    private final void selectNominal(long id) {
        getViewModel().purchaseNominal(String.valueOf(id));
    }

    /**
     * With no status argument nothing is loaded and the binding keeps its defaults. hasVouchers is
     * true only for the exact string "Basic"; any other status, such as "basic", gives false but
     * still triggers both loads.
     */
    private final void showStatus(String status) {
        if (status == null) {
            return;
        }
        getViewModel().loadNominals();
        getViewModel().loadVouchers();
        getBinding().setViewModel(getViewModel());
        getBinding().setHasVouchers(Intrinsics.areEqual(status, "Basic"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        showStatus(getArguments() == null ? null : getArguments().getString("status"));
        // Shows an empty list first so the RecyclerView has its adapter before any data arrives;
        // the unusedVouchers observer later replaces the items.
        showVouchers(CollectionsKt.emptyList());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loyalty_voucher;
    }

    @Override
    public Integer getVariableId() {
        return 17;
    }

    @Override
    protected void onViewReady() {
        // Each stream is null-checked before use. The observers are bound to the view lifecycle,
        // so they stop receiving values when the view is destroyed.
        LiveData events = getViewModel().getEvents();
        if (events != null) {
            events.observe(getViewLifecycleOwner(), new FunctionObserver(new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object obj) {
                    NominalBase nominalBase = (NominalBase) obj;
                    // Null events are dropped; non-null ones go to handleEvent.
                    if (nominalBase != null) {
                        VoucherFragment.onStateChanged(VoucherFragment.this, nominalBase);
                    }
                    return Unit.INSTANCE;
                }
            }));
        }
        LiveData<List<Voucher>> unusedVouchers = getViewModel().getUnusedVouchers();
        if (unusedVouchers != null) {
            unusedVouchers.observe(getViewLifecycleOwner(), new FunctionObserver(new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object obj) {
                    List list = (List) obj;
                    VoucherFragment.onVouchersChanged(VoucherFragment.this, list);
                    return Unit.INSTANCE;
                }
            }));
        }
        LiveData<String> errorMessage = getViewModel().getErrorMessage();
        if (errorMessage != null) {
            errorMessage.observe(getViewLifecycleOwner(), new FunctionObserver(new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object obj) {
                    // Falls back to the default error text when the message is null; no dialog is
                    // shown when the fragment has no context.
                    String str = (String) obj;
                    Context context = VoucherFragment.this.getContext();
                    if (context != null) {
                        String str2 = str;
                        if (str2 == null) {
                            str2 = context.getString(R.string.error_default);
                            Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
                        }
                        new MessageDialog(context, str2, null, null, 12, null).show();
                    }
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    /**
     * A DefaultNominal event is checked in order: with no context it returns, offline it shows the
     * connection error, with an empty nominal list it shows the empty-nominal message, and
     * otherwise it opens the nominal picker and passes a chosen id to selectNominal. A
     * VoucherSelected event stores the voucher and opens the barcode activity with it. Any other
     * event is ignored.
     */
    private final void handleEvent(NominalBase event) {
        if (event instanceof DefaultNominal) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            if (!ConnectivityChecker.isOnline(context)) {
                new MessageDialog(context, getResources().getString(R.string.error_connection), null, null, 12, null).show();
                return;
            } else if (getViewModel().getNominals().isEmpty()) {
                new MessageDialog(context, getResources().getString(R.string.loyalty_empty_nominal), null, null, 12, null).show();
                return;
            } else {
                new VoucherNominalDialog(context, getViewModel().getNominals()).setListener(new VoucherNominalDialog.VoucherSelectionListener() {
                    @Override
                    public void onVoucherSelected(long nominalId) {
                        onNominalSelected(VoucherFragment.this, nominalId);
                    }
                }).show();
                return;
            }
        }
        if ((event instanceof VoucherSelected) && getContext() != null) {
            selectedVoucher = ((VoucherSelected) event).getVoucher();
            Context context2 = getContext();
            if (context2 == null) {
                return;
            }
            Context context3 = context2;
            Intrinsics.checkNotNull(context3);
            Intent intent = new Intent(context3, BarCodeVoucherActivity.class);
            // This putExtra overload requires Voucher to be Parcelable or Serializable.
            intent.putExtra("voucher", selectedVoucher);
            context3.startActivity(intent);
        }
    }

    @Override
    public int getDestinationId() {
        return 0;
    }

    /**
     * Resolves the view model from the activity's ViewModelStore with this fragment's creation
     * extras and Koin scope, so the instance and its loaded nominals and vouchers last as long as
     * the activity rather than this fragment.
     */
    @Override
    public LoyaltyViewModel createViewModel() {
        Fragment fragment = this;
        // the view model is kept in the host activity's store
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) new Function0<FragmentActivity>() {
            @Override
            public final FragmentActivity invoke() {
                // requireActivity throws when the fragment is not attached, so createViewModel
                // must run only after attachment.
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                return requireActivity;
            }
        }.invoke()).getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        return (LoyaltyViewModel) ViewModelSupport.createViewModelDefaults$default(Reflection.getOrCreateKotlinClass(LoyaltyViewModel.class), viewModelStore, null, extras, null, scope, null, 4, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The key becomes the "status" argument read by onViewCreated and by the adapter; a null
         * key is accepted and makes showStatus do nothing.
         */
        public final Fragment newInstance(String key) {
            VoucherFragment voucherFragment = new VoucherFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", key);
            voucherFragment.setArguments(bundle);
            return voucherFragment;
        }
    }
}
