/*
 * Shopping screen with a two-tab pager and an add button that opens a bottom sheet for the current
 * tab: page 0 the grocery sheet, page 1 the bought sheet. Each sheet returns through
 * onActivityResult with its request code, and the fragment passes the outcome to the page fragment
 * on screen. The ShoppingViewModel is resolved through Koin in the host activity's store;
 * onViewCreated builds the tabs and starts loading, and onViewReady observes share text, dialog
 * events and error messages.
 */
package ua.torreren.app.ui.user_shopping.host;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tabs.TabsAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import viewmodel.ShoppingViewModel;

import app.databinding.UserShoppingBinding;

import ua.torreren.app.R;
import ua.torreren.app.ui.dialog.bottomsheet.shoppingdialog.BoughtShoppingDialog;
import ua.torreren.app.ui.dialog.bottomsheet.shoppingdialog.GroceryShoppingDialog;

import app.shop.BaseDialogFragment;

import app.dialogs.StatusDialog;

import bought.BoughtListFragment;
import app.shopping.list.GroceryListFragment;

import app.shop.MainController;

import app.ui.FunctionObserver;

import app.adapters.ExternalIntentsKt;

import events.DialogEvent;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class UserShoppingFragment extends BaseDialogFragment<UserShoppingBinding, ShoppingViewModel> {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Created on the first error and reused afterwards, so later errors change the text of the
     * same dialog rather than stacking new ones.
     */
    private StatusDialog loadingDialog;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * TabLayoutMediator callback that labels the tab at this position with the title at the same
     * index, which throws if the pager has more pages than titles.
     */
    private static final void configureTab(ArrayList<String> arrayList, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(arrayList, "$titleTabs");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(arrayList.get(position));
    }

    /**
     * Looks up the shown page among the child fragments by its pager tag, e.g. page 1 gives "f1";
     * returns null before that page fragment exists.
     */
    private final Fragment getCurrentTabFragment() {
        return getChildFragmentManager().findFragmentByTag(getCurrentTabTag());
    }

    // ViewPager2's adapter tags its page fragments as "f" + position.
    private final String getCurrentTabTag() {
        return "f" + getBinding().pager.getCurrentItem();
    }

    private static final void onAddClick(UserShoppingFragment userShoppingFragment, View view) {
        Intrinsics.checkNotNullParameter(userShoppingFragment, "this$0");
        userShoppingFragment.showShoppingDialog();
    }

    /**
     * The same title list feeds the adapter and the tab labels, and attach runs after setAdapter
     * because TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet.
     */
    private final void setupTabs() {
        String[] stringArray = getResources().getStringArray(R.array.user_shopping_tabs);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        ArrayList<String> titleTabs = CollectionsKt.arrayListOf(Arrays.copyOf(stringArray, stringArray.length));
        TabsAdapter tabsAdapter = new TabsAdapter(this, titleTabs);
        getBinding().pager.setAdapter(tabsAdapter);
        new TabLayoutMediator(getBinding().tabs, getBinding().pager, (tab, position) -> configureTab(titleTabs, tab, position)).attach();
    }

    /**
     * Does nothing while the fragment has no activity; otherwise fills the shared StatusDialog
     * with the message as a server error and shows it only if it is not already on screen.
     */
    private final void showErrorDialog(String str) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (this.loadingDialog == null) {
                StatusDialog statusDialog = new StatusDialog(activity);
                this.loadingDialog = statusDialog;
                // create runs once, right after construction, so the dialog is built before its
                // first showMessage.
                statusDialog.create();
            }
            StatusDialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.showMessage(str, StatusDialog.StatusType.SERVER_ERROR);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Page 0 opens the grocery sheet with request code 12345 and page 1 the bought sheet with
     * 54321; any other page opens nothing. Setting this fragment as target routes the sheet's
     * result back to onActivityResult, which checks the same codes.
     */
    private final void showShoppingDialog() {
        int currentItem = getBinding().pager.getCurrentItem();
        if (currentItem != 0) {
            if (currentItem == 1) {
                BoughtShoppingDialog boughtShoppingDialog = new BoughtShoppingDialog();
                boughtShoppingDialog.setTargetFragment(this, 54321);
                boughtShoppingDialog.show(getParentFragmentManager(), "bought_tag");
                return;
            }
            return;
        }
        GroceryShoppingDialog groceryShoppingDialog = new GroceryShoppingDialog();
        groceryShoppingDialog.setTargetFragment(this, 12345);
        groceryShoppingDialog.show(getParentFragmentManager(), "grocery_tag");
    }

    /**
     * Static bridge through which the error observer in onViewReady reaches the private
     * showErrorDialog.
     */
    public static final void showErrorDialogFor(UserShoppingFragment userShoppingFragment, String str) {
        userShoppingFragment.showErrorDialog(str);
    }

    // The view model is shared with the host activity.
    @Override
    public ShoppingViewModel createViewModel() {
        // The store comes from the host activity, so this call needs an attached fragment and
        // returns the instance already kept there if one exists.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) new ActivityProvider(this).invoke()).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(this);
        // Koin builds the view model with this fragment's scope for its dependencies; the null
        // arguments leave out a key, a qualifier and parameters.
        return (ShoppingViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ShoppingViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
    }

    @Override
    public int getDestinationId() {
        return R.id.userShoppingFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_shopping;
    }

    @Override
    public Integer getVariableId() {
        return 17;
    }

    /**
     * Handles results from the two sheets opened by showShoppingDialog, acting on whichever page
     * is shown when the result arrives; if that page is not the matching list fragment, nothing
     * happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        BoughtListFragment boughtListFragment;
        GroceryListFragment groceryListFragment;
        if (requestCode != 12345) {
            // The bought sheet's result code is ignored: any result asks the bought list to
            // confirm clearing.
            if (requestCode == 54321) {
                Fragment currentTabFragment = getCurrentTabFragment();
                if (currentTabFragment instanceof BoughtListFragment) {
                    boughtListFragment = (BoughtListFragment) currentTabFragment;
                } else {
                    boughtListFragment = null;
                }
                if (boughtListFragment != null) {
                    boughtListFragment.showClearBoughtDialog();
                    return;
                }
                return;
            }
            return;
        }
        Fragment currentTabFragment = getCurrentTabFragment();
        if (currentTabFragment instanceof GroceryListFragment) {
            groceryListFragment = (GroceryListFragment) currentTabFragment;
        } else {
            groceryListFragment = null;
        }
        if (groceryListFragment != null) {
            Context context = getContext();
            if (context != null) {
                // For the grocery sheet, result 0 shares the current products through the view
                // model and result 1 asks the list to confirm clearing; other codes and a missing
                // context do nothing.
                if (resultCode != 0) {
                    if (resultCode == 1) {
                        groceryListFragment.showClearConfirmDialog();
                    }
                } else {
                    getViewModel().shareProducts(groceryListFragment.getCurrentProducts(), context);
                }
            }
        }
    }

    /**
     * Hides the toolbar when a main controller is present, builds the tabs before wiring the add
     * button, and finally asks the view model to load its data.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MainController mainController = getMainController();
        if (mainController != null) {
            mainController.hideToolbar();
        }
        setupTabs();
        getBinding().container.setOnClickListener(clickedView -> onAddClick(this, clickedView));
        getViewModel().loadData();
    }

    @Override
    protected void onViewReady() {
        // Each LiveData is observed with the view's lifecycle owner, so observers end with the
        // view and are not doubled when it is recreated; a null LiveData is skipped.
        LiveData shareTextData = getViewModel().getShareText();
        if (shareTextData != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Function1<Object, Unit> shareTextAction = new Function1<Object, Unit>() {
                // Shares the text through an external intent, and drops it when the fragment has
                // no context.
                public final void accept(String str) {
                    Context context = UserShoppingFragment.this.getContext();
                    if (context != null) {
                        Intrinsics.checkNotNull(context);
                        ExternalIntentsKt.shareText(str, context);
                    }
                }

                @Override
                public Unit invoke(Object obj) {
                    // The LiveData is untyped, so a value that is not a String fails this cast.
                    accept((String) obj);
                    return Unit.INSTANCE;
                }
            };
            shareTextData.observe(viewLifecycleOwner, new FunctionObserver(shareTextAction));
        }
        LiveData dialogEventData = getViewModel().getDialogEvent();
        if (dialogEventData != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Function1<Object, Unit> dialogEventAction = new Function1<Object, Unit>() {
                public final void accept(DialogEvent dialogEvent) {
                    // Null events are ignored; others go to handleUserAction.
                    if (dialogEvent != null) {
                        UserShoppingFragment.this.handleUserAction(dialogEvent);
                    }
                }

                @Override
                public Unit invoke(Object obj) {
                    accept((DialogEvent) obj);
                    return Unit.INSTANCE;
                }
            };
            dialogEventData.observe(viewLifecycleOwner, new FunctionObserver(dialogEventAction));
        }
        LiveData errorData = getViewModel().getErrorMessage();
        if (errorData != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Function1<Object, Unit> errorAction = new Function1<Object, Unit>() {
                public final void accept(String str) {
                    UserShoppingFragment userShoppingFragment = UserShoppingFragment.this;
                    // A null message falls back to the default error string, so the dialog always
                    // has text.
                    if (str == null) {
                        str = userShoppingFragment.getString(R.string.error_default);
                        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                    }
                    UserShoppingFragment.showErrorDialogFor(userShoppingFragment, str);
                }

                @Override
                public Unit invoke(Object obj) {
                    accept((String) obj);
                    return Unit.INSTANCE;
                }
            };
            errorData.observe(viewLifecycleOwner, new FunctionObserver(errorAction));
        }
    }
}
