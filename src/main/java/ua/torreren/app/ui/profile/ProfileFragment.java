/*
 * Drives the profile screen. It shows the user, fills a language spinner that changes the country
 * through the ViewModel, navigates to loyalty, shops, terms or the development menu, opens a
 * feedback dialog, and shows a logout message whose PROFILE result triggers a full data sync. Its
 * ShopPickerViewModel is resolved through Koin from the host activity's ViewModelStore, so it is
 * shared beyond this fragment. onViewCreated fills the spinner and asks the ViewModel to load the
 * user name and loyalty state. onViewReady then observes the user, dialog-event and error streams.
 * The binding's fragment variable and the spinner listener are attached only between onResume and
 * onPause.
 */
package ua.torreren.app.ui.profile;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapters.CardEvent;
import app.dialogs.ContactDialog;
import app.dialogs.StatusDialog;
import app.databinding.ProfileBinding;
import events.DialogEvent;
import app.locale.LocaleManager;
import app.config.RemoteConfigStore;
import app.shop.BaseDialogFragment;
import app.shop.MainController;
import app.shop.ShopPickerViewModel;
import app.ui.FunctionObserver;
import ui.adapter.PaddedArrayAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import ua.torreren.app.R;
import ua.torreren.app.data.firebase.models.AdditionalFeaturesData;
import ua.torreren.app.data.firebase.models.FeaturesData;
import ua.torreren.app.data.firebase.models.RemoteConfig;
import ua.torreren.app.data.local.db.entity.UserEntity;
import ua.torreren.app.data.model.KeyValue;

public final class ProfileFragment extends BaseDialogFragment<ProfileBinding, ShopPickerViewModel> implements AdapterView.OnItemSelectedListener {
    /**
     * Created on the first showFeedbackDialog call that has a context and reused after that; stays
     * null if no context was available.
     */
    private ContactDialog feedbackDialog;
    /**
     * Built lazily by showMessage and reused for every later message, so its single result
     * listener serves both logout and error messages.
     */
    private StatusDialog messageDialog;

    /**
     * The dialog is built once, with its result listener, and reused. Without a context nothing is
     * built or shown.
     */
    private final void showMessage(String message, boolean isError) {
        if (this.messageDialog == null) {
            Context context = getContext();
            if (context != null) {
                final StatusDialog statusDialog = new StatusDialog(context);
                statusDialog.create();
                statusDialog.setResultListener(new StatusDialog.ResultListener() {
                    @Override
                    public void onResult(StatusDialog.StatusType type) {
                        Intrinsics.checkNotNullParameter(type, "type");
                        // Only a PROFILE result starts a sync; SERVER_ERROR results, which are
                        // used for errors, are ignored.
                        if (type == StatusDialog.StatusType.PROFILE) {
                            getViewModel().syncAllData();
                        }
                    }
                });
                this.messageDialog = statusDialog;
            }
        }
        StatusDialog statusDialog2 = this.messageDialog;
        if (statusDialog2 != null) {
            // isError selects SERVER_ERROR and otherwise PROFILE, which is the type the listener
            // above acts on.
            statusDialog2.showMessage(message, isError ? StatusDialog.StatusType.SERVER_ERROR : StatusDialog.StatusType.PROFILE);
            // A dialog that is already on screen is not shown again; it just gets the new message.
            if (!statusDialog2.isShowing()) {
                statusDialog2.show();
            }
        }
    }

    /**
     * Searches the supported languages in order for the key equal to the current language and
     * returns the first match, or 0 if none matches. Example: with keys [uk, en] and current en it
     * returns 1; with current de the loop ends at -1, which becomes 0, so the spinner falls back
     * to the first entry.
     */
    private final int findSelectedLanguageIndex() {
        Iterable<KeyValue> languages = LocaleManager.instance.getSupportedLanguages();
        int index = 0;
        Iterator<KeyValue> it = languages.iterator();
        while (true) {
            if (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().getKey(), LocaleManager.instance.getCurrentLanguage())) {
                    break;
                }
                index++;
            } else {
                index = -1;
                break;
            }
        }
        if (index != -1) {
            return index;
        }
        return 0;
    }

    /**
     * Does nothing without a context. Names are added in the order of the supported languages, so
     * spinner positions match the indexes used by findSelectedLanguageIndex and onItemSelected.
     */
    private final void setupLanguageSpinner() {
        Context context = getContext();
        if (context != null) {
            Iterable<KeyValue> supportedLanguages = LocaleManager.instance.getSupportedLanguages();
            // Presizes the list to the collection's size, or to 10 if the iterable is not a
            // collection.
            ArrayList<String> languageNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(supportedLanguages, 10));
            for (KeyValue keyValue : supportedLanguages) {
                languageNames.add((String) keyValue.getValue());
            }
            PaddedArrayAdapter adapter = new PaddedArrayAdapter(context, R.layout.layout_item_language_spinner_preview, languageNames);
            // The closed spinner uses the preview layout; the open drop-down uses the item layout.
            adapter.setDropDownViewResource(R.layout.layout_item_language);
            AppCompatSpinner languageSpinner = getBinding().languageSpinner;
            languageSpinner.setAdapter(adapter);
            // Restores the current language as the selection; at this point in onViewCreated the
            // selection listener is not yet attached.
            languageSpinner.setSelection(findSelectedLanguageIndex());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching both while paused stops layout callbacks and spinner selections from reaching
        // the fragment or changing the country until onResume attaches them again.
        getBinding().setFragment(null);
        getBinding().languageSpinner.setOnItemSelectedListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().setFragment(this);
        getBinding().languageSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is shown only when a MainController is available.
        MainController mainController = getMainController();
        if (mainController != null) {
            mainController.showToolbar();
        }
        setupLanguageSpinner();
        // Logged on each view creation, so returning to the screen with a new view logs it again.
        getInjected().logEvent(CardEvent.PROFILE_SCREEN_OPEN);
        getViewModel().loadUserName();
        getViewModel().loadLoyaltyState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public Integer getVariableId() {
        return 17;
    }

    @Override
    protected void onViewReady() {
        // Each stream is observed only if the ViewModel returns it non-null. It is observed with
        // the view's lifecycle owner, so observation stops when the view is destroyed and starts
        // again with a new view.
        LiveData<UserEntity> userUpdates = getViewModel().getUserUpdates();
        if (userUpdates != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            final class UserObserver extends kotlin.jvm.internal.Lambda implements Function1 {
                public final void invoke(UserEntity userEntity) {
                    UserEntity userEntity2 = userEntity;
                    // Null users are skipped. executePendingBindings applies the new user
                    // immediately instead of on the next frame.
                    if (userEntity2 != null) {
                        ((ProfileBinding) ProfileFragment.this.getBinding()).setUser(userEntity2);
                        ((ProfileBinding) ProfileFragment.this.getBinding()).executePendingBindings();
                    }
                }

                @Override
                public Object invoke(Object o) {
                    invoke((UserEntity) o);
                    return Unit.INSTANCE;
                }

                public UserObserver() {
                    super(1);
                }
            }

            userUpdates.observe(viewLifecycleOwner, new FunctionObserver(new UserObserver()));
        }
        LiveData<? extends DialogEvent> emptyStateEvent = getViewModel().getEmptyStateEvent();
        if (emptyStateEvent != null) {
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            final class DialogObserver extends kotlin.jvm.internal.Lambda implements Function1 {
                public final void invoke(DialogEvent dialogEvent) {
                    DialogEvent dialogEvent2 = dialogEvent;
                    // Null events are skipped; all others go to handleUserAction.
                    if (dialogEvent2 != null) {
                        ProfileFragment profileFragment = ProfileFragment.this;
                        profileFragment.handleUserAction(dialogEvent2);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    invoke((DialogEvent) o);
                    return Unit.INSTANCE;
                }

                public DialogObserver() {
                    super(1);
                }
            }

            emptyStateEvent.observe(viewLifecycleOwner2, new FunctionObserver(new DialogObserver()));
        }
        LiveData<String> errorEvent = getViewModel().getErrorEvent();
        if (errorEvent != null) {
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            final class ErrorObserver extends kotlin.jvm.internal.Lambda implements Function1 {
                public final void invoke(String str) {
                    // A null error text falls back to the default error string. Every error is
                    // shown with isError true, so its result never starts a sync.
                    ProfileFragment.this.showMessage(str == null ? ProfileFragment.this.getString(R.string.error_default) : str, true);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((String) o);
                    return Unit.INSTANCE;
                }

                public ErrorObserver() {
                    super(1);
                }
            }

            errorEvent.observe(viewLifecycleOwner3, new FunctionObserver(new ErrorObserver()));
        }
    }

    /**
     * Stores the ViewModel in the activity's ViewModelStore, so fragments of the same activity
     * that resolve it this way share one instance and its state outlives this fragment.
     * requireActivity throws IllegalStateException if the fragment is not attached, so this must
     * run while attached.
     */
    @Override
    public ShopPickerViewModel createViewModel() {
        final class ActivityHolder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public androidx.fragment.app.FragmentActivity invoke() {
                androidx.fragment.app.FragmentActivity requireActivity = ProfileFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                return requireActivity;
            }

            public ActivityHolder() {
                super(0);
            }
        }

        ViewModelStoreOwner requireActivity = new ActivityHolder().invoke();
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        // Koin definitions are looked up in this fragment's scope, even though the instance is
        // kept in the activity's store.
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        return (ShopPickerViewModel) org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ShopPickerViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
    }

    @Override
    public int getDestinationId() {
        return R.id.profileFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the supported-languages list in the same order the adapter was filled;
        // the selected entry's key is passed to changeCountry.
        String key = (String) ((KeyValue) LocaleManager.instance.getSupportedLanguages().get(position)).getKey();
        getViewModel().changeCountry(key);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public final void openLanguageSelector() {
        // Opening the drop-down changes nothing by itself. The change happens in onItemSelected
        // once an entry is picked, and only while resumed.
        getBinding().languageSpinner.performClick();
        getInjected().logEvent(CardEvent.LANGUAGE_SCREEN_OPEN);
    }

    /**
     * Loyalty counts as disabled only when the config flag is exactly false. A missing config,
     * features block or flag leaves it enabled and navigates to the loyalty screen.
     */
    public final void openLoyalty() {
        RemoteConfigStore remoteConfigStore = RemoteConfigStore.INSTANCE;
        RemoteConfig remoteConfig = remoteConfigStore.getConfig();
        FeaturesData features;
        boolean loyaltyDisabled;
        if (remoteConfig != null && (features = remoteConfig.getFeatures()) != null) {
            loyaltyDisabled = Intrinsics.areEqual(features.getLoyaltyEnabled(), Boolean.FALSE);
        } else {
            loyaltyDisabled = false;
        }
        if (loyaltyDisabled) {
            // Loyalty is switched off remotely: show the configured text instead of opening it
            RemoteConfig disabledConfig = remoteConfigStore.getConfig();
            AdditionalFeaturesData additionalFeaturesData;
            AdditionalFeaturesData.LoyaltyData loyalty;
            AdditionalFeaturesData.RemoteTextMessage disabledText;
            if (disabledConfig != null && (additionalFeaturesData = disabledConfig.getAdditionalFeaturesData()) != null
                    && (loyalty = additionalFeaturesData.getLoyalty()) != null) {
                disabledText = loyalty.getDisabledText();
            } else {
                disabledText = null;
            }
            String localizedText = LocaleManager.instance.getLocalizedText(disabledText);
            // Null or empty localized text is replaced by the default error string. Either way the
            // text is shown as an error, so the dialog result does not start a sync.
            boolean hasText = !(localizedText == null || localizedText.length() == 0);
            String message = null;
            if (hasText) {
                message = localizedText;
            }
            showMessage(message == null ? getString(R.string.error_default) : message, true);
        } else {
            navigateTo(ProfileActions.Companion.loyaltyMainAction());
        }
    }

    public final void logout() {
        // Shown as a non-error of type PROFILE, so confirming it runs the sync.
        showMessage(getString(R.string.profile_logout), false);
        getInjected().logEvent(CardEvent.PROFILE_LOGOUT_PRESS);
    }

    public final void openShops() {
        // Navigation runs before the event is logged.
        navigateTo(ProfileActions.Companion.shoppingAction());
        getInjected().logEvent(CardEvent.PROFILE_SHOPS_PRESS);
    }

    public final void openTerms() {
        navigateTo(ProfileActions.Companion.termsAction());
        getInjected().logEvent(CardEvent.PROFILE_TERMS_PRESS);
    }

    /**
     * Without a context on the first call nothing is built or shown. The feedback event is logged
     * only when the dialog is actually shown, so a tap while it is already visible neither shows
     * it again nor logs.
     */
    public final void showFeedbackDialog() {
        if (this.feedbackDialog == null) {
            Context context = getContext();
            if (context != null) {
                ContactDialog contactDialog = new ContactDialog(context, ContactDialog.Type.FEEDBACK);
                contactDialog.create();
                this.feedbackDialog = contactDialog;
            }
        }
        Dialog it = this.feedbackDialog;
        if (it != null && !it.isShowing()) {
            it.show();
            getInjected().logEvent(CardEvent.PROFILE_FEEDBACK_PRESS);
        }
    }

    public final void openDevelopmentMenu() {
        // Unlike the other navigation methods, this one logs no event.
        navigateTo(ProfileActions.Companion.developmentMenuAction());
    }
}
