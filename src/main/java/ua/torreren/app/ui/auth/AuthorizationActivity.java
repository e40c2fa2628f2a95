/*
 * Screen that binds its layout to an AuthViewModel and reacts to three LiveData streams from it.
 * The view model, a CardViewModel and a SessionManager are each resolved lazily on first access
 * through the provider lambdas. A selected key changes the language, clears the session and
 * rebuilds the screen. A refresh event goes back, and each emitted user pushes its card number
 * into the CardViewModel. openMainScreen moves on to MainActivity.
 */
package ua.torreren.app.ui.auth;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import app.ui.BaseBindingActivity;

import card.CardViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.locale.LocaleManager;

import app.ui.FunctionObserver;

import session.SessionManager;

import ua.torreren.app.R;
import ua.torreren.app.ui.main.MainActivity;
import ua.torreren.app.data.local.db.entity.UserEntity;

import app.auth2.AuthViewModel;

public final class AuthorizationActivity extends BaseBindingActivity {

    /**
     * NONE mode takes no lock, so this lazy must only be read from one thread, here the main
     * thread that runs lifecycle callbacks.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ViewModelProvider(this, null, null, null));
    private final Lazy cardRepositoryLazy;
    private final Lazy sessionManagerLazy;

    public AuthorizationActivity() {
        // SYNCHRONIZED locks the first access, so the Koin lookup for each of these two runs once
        // even if several threads read them.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        cardRepositoryLazy = LazyKt.lazy(mode,
                new CardRepositoryProvider(this, null, null));
        sessionManagerLazy = LazyKt.lazy(mode,
                new SessionManagerProvider(this, null, null));
    }

    /**
     * recreate() runs last, after both the language change and the session clear, so the rebuilt
     * screen starts from both.
     */
    private void handleToken(String token) {
        LocaleManager.instance.changeLanguage(this, token);
        getSessionManager().clear();
        recreate();
    }

    private CardViewModel getCardRepository() {
        return (CardViewModel) cardRepositoryLazy.getValue();
    }

    private SessionManager getSessionManager() {
        return (SessionManager) sessionManagerLazy.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authorization;
    }

    @Override
    protected Integer getVariableId() {
        return 17;
    }

    @Override
    protected void onBindingReady() {
        LiveData<String> selectedKeyEvent = getViewModel().getSelectedKeyEvent();
        // A null LiveData is skipped, so no observer is added for it.
        if (selectedKeyEvent != null) {
            selectedKeyEvent.observe(this, new FunctionObserver(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String str) {
                    // Null emissions are dropped rather than passed to the language change.
                    if (str != null) {
                        handleToken(str);
                    }
                    return Unit.INSTANCE;
                }
            }));
        }
        LiveData<Void> refreshEvent = getViewModel().getRefreshEvent();
        if (refreshEvent != null) {
            refreshEvent.observe(this, new FunctionObserver(new Function1<Void, Unit>() {
                @Override
                public Unit invoke(Void r2) {
                    // A refresh leaves the screen through normal back navigation.
                    onBackPressed();
                    return Unit.INSTANCE;
                }
            }));
        }
        LiveData<UserEntity> users = getViewModel().getUsers();
        if (users != null) {
            users.observe(this, new FunctionObserver(new Function1<UserEntity, Unit>() {
                @Override
                public Unit invoke(UserEntity userEntity) {
                    CardViewModel cardRepository = getCardRepository();
                    // A null user or a null card number both become "", so setCardNumber never
                    // gets null; e.g. a user without a card stores "".
                    String cardNumber = userEntity != null ? userEntity.getCardNumber() : null;
                    if (cardNumber == null) cardNumber = "";
                    cardRepository.setCardNumber(cardNumber);
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    @Override
    public AuthViewModel createViewModel() {
        // Returns the same lazily resolved instance as getViewModel, so the base class and this
        // screen share one AuthViewModel.
        return getViewModel();
    }

    @Override
    public AuthViewModel getViewModel() {
        return (AuthViewModel) viewModelLazy.getValue();
    }

    public final void openMainScreen() {
        // finish() follows so this screen leaves the back stack once MainActivity is started.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
