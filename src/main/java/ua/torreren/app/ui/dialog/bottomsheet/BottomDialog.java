/*
 * A dialog showing one shop's details: on tablets a plain window dialog, on phones a bottom sheet
 * that opens fully expanded. onCreateDialog picks the dialog type, onCreateView inflates the
 * data-binding layout and styles the window, and onViewCreated binds the shop read from the
 * fragment's arguments. The binding is given this fragment while resumed and loses it on pause.
 * dialPhone, openDirections and openWebsite hand the shop's phone, coordinates or link to external
 * apps and log an analytics event, doing nothing when the fragment is detached.
 */
package ua.torreren.app.ui.dialog.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavArgsLazy;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.ItemShopInfoBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import shop.ShopViewModel;

import ua.torreren.app.R;
import ua.torreren.app.data.local.db.entity.Shop;

import app.adapters.CardEvent;
import app.adapters.CardTracker;
import app.adapters.ExternalIntentsKt;

public final class BottomDialog extends DialogFragment {

    /**
     * The tracker is looked up in Koin on first use and then reused, with thread-safe
     * initialization.
     */
    private final Lazy analyticsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BottomDialog$AnalyticsProvider(this, null, null));

    private CardTracker getAnalytics() {
        return (CardTracker) analyticsLazy.getValue();
    }

    private ShopViewModel getViewModel() {
        return (ShopViewModel) viewModelLazy.getValue();
    }

    /**
     * Built from the fragment's arguments, which are read lazily; a fragment without arguments
     * fails on first access.
     */
    private final NavArgsLazy viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ShopViewModel.class), new BottomDialog$ArgumentsProvider(this));

    /**
     * Set in onCreateView; each use before then throws an uninitialized-property exception.
     */
    private ItemShopInfoBinding binding;

    private void bindShop(Shop shop) {
        ItemShopInfoBinding itemShopInfoBinding = binding;
        if (itemShopInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemShopInfoBinding = null;
        }
        itemShopInfoBinding.setShop(shop);
        // The tablet flag is passed as the layout's open state.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        itemShopInfoBinding = binding;
        if (itemShopInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemShopInfoBinding = null;
        }
        itemShopInfoBinding.setOpen(isTablet);
        itemShopInfoBinding = binding;
        if (itemShopInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemShopInfoBinding = null;
        }
        // Applies the new values immediately instead of waiting for the next frame.
        itemShopInfoBinding.executePendingBindings();
    }


    // opens the bottom sheet fully expanded
    private static final void expandBottomSheet(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        // The label refers to the dialog captured by the show listener.
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        Intrinsics.checkNotNull(bottomSheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
        // Skipping the collapsed state makes a drag down from expanded hide the sheet instead of
        // stopping halfway.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater comes from the fragment's context rather than from the parameter.
        ItemShopInfoBinding inflated = ItemShopInfoBinding.inflate(LayoutInflater.from(getContext()), container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = inflated;
        // DialogFragment creates its dialog before its view, so the window can be styled here.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Requesting no title must happen before the dialog's content is set, which is why
                // it is done during view creation.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                boolean isTablet = getResources().getBoolean(R.bool.isTablet);
                // On tablets the transparent background is replaced by the shop background
                // drawable.
                if (isTablet)
                    window.setBackgroundDrawableResource(R.drawable.background_shop_bottom);
            }
        }

        ItemShopInfoBinding itemShopInfoBinding = binding;
        if (itemShopInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemShopInfoBinding = null;
        }

        View root = itemShopInfoBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        ItemShopInfoBinding itemShopInfoBinding = binding;
        if (itemShopInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemShopInfoBinding = null;
        }
        // Cleared when the fragment leaves the resumed state; onResume sets it again.
        itemShopInfoBinding.setDialog(null);
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog;
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        // Tablets get a plain Dialog; phones get a themed BottomSheetDialog that expands fully
        // when shown.
        if (isTablet) {
            dialog = new Dialog(this.requireContext());
        } else {
            Context ctx = requireContext();
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ctx, R.style.AppTheme_BaseBottomSheetDialog);
            dialog = bottomSheetDialog;
            dialog.setOnShowListener(dialogInterface -> expandBottomSheet(bottomSheetDialog, dialogInterface));

        }

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ItemShopInfoBinding itemShopInfoBinding = binding;
        if (itemShopInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemShopInfoBinding = null;
        }

        itemShopInfoBinding.setDialog(this);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The shop comes from the argument-backed holder, so this is the first point where missing
        // arguments would fail.
        Shop shop = getViewModel().getShop();

        bindShop(shop);

    }

    public final void dialPhone() {
        Context ctx = getContext();
        // A null context means the fragment is detached, so nothing is opened or logged.
        if (ctx != null) {
            ExternalIntentsKt.dial(ctx, getViewModel().getShop().getPhone());
            getAnalytics().logEvent(CardEvent.MAXCARD_CALL_PRESSED);
        }

    }

    public final void openDirections() {
        Context ctx = getContext();
        if (ctx != null) {
            // The shop's latitude and longitude are passed to the map intent.
            ExternalIntentsKt.openMap(ctx, getViewModel().getShop().getLat(), getViewModel().getShop().getLng());
            getAnalytics().logEvent(CardEvent.MAXCARD_DIRECTIONS_PRESSED);
        }

    }

    public final void openWebsite() {
        Context ctx = getContext();
        if (ctx != null) {
            // The shop link is parsed into a Uri before the browser intent is built.
            Uri uri = Uri.parse(getViewModel().getShop().getLink());
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            ExternalIntentsKt.openUrl(ctx, uri);
            getAnalytics().logEvent(CardEvent.MAXCARD_WEBSITE_PRESSED);
        }

    }
}
