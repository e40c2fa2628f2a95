/*
 * Plays an animated logo while the stored user loads and an update check runs. It then opens the
 * authorization screen if no user is stored, or the main screen otherwise, and finishes itself.
 * Two observers on the view model's user data do the groundwork: one records the user and a loaded
 * flag, the other pushes the user's card number into the card view model. Navigation is normally
 * attempted from the GIF's animation listener. If the GIF cannot be built, a 300 ms handler loop
 * polls instead; it is started in onResume and cleared in onPause. Both paths wait until the user
 * has loaded and the update handler says it cannot resume an update.
 */
package ua.torreren.app.ui.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import inappupdate.UpdateHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.databinding.SplashBindingBase;

import app.ui.FunctionObserver;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifIOException;

import ua.torreren.app.R;
import ua.torreren.app.ui.main.MainActivity;
import ua.torreren.app.data.local.db.entity.UserEntity;
import ua.torreren.app.ui.auth.AuthorizationActivity;

import card.CardViewModel;
import launch.SplashViewModel;

import app.adapters.CardEvent;

import app.ui.BaseBindingActivity;

/**
 * Splash screen that plays the bundled logo animation and routes the user to the
 * authorization screen or the main screen depending on whether a user is stored.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseBindingActivity<SplashBindingBase, SplashViewModel> {

    /**
     * Creation goes through the activity's ViewModelStore via SplashViewModelProvider; this lazy
     * is not synchronized, so it must only be read on the main thread.
     */
    private final Lazy splashViewModel = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new SplashViewModelProvider(this, null, null, null));

    private final Lazy cardViewModel = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new SplashCardViewModelLazy(this, null, null));

    /**
     * Set on the first user emission, even when that emission is null, so "no stored user" still
     * counts as loaded and leads to the authorization screen.
     */
    private boolean userLoaded;
    private UserEntity currentUser;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True only when building the logo GIF threw. It moves navigation from the animation listener
     * to the polled handler loop.
     */
    private boolean useFallbackTimer;

    private final Lazy splashNavigator = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new SplashNavigatorLazy(this, null, null));

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected Integer getVariableId() {
        return null;
    }


    @Override
    public SplashViewModel createViewModel() {
        return (SplashViewModel) splashViewModel.getValue();
    }

    @Override
    protected void onBindingReady() {
        // Records the emitted user and marks it as loaded; the navigation checks read both fields.
        final LiveData<UserEntity> data = createViewModel().getUserData();
        if (data != null) {
            class UserObserver extends Lambda implements Function1 {
            UserObserver() {
                super(1);
            }

            public final void handleUser(Object value) {
                final UserEntity user = (UserEntity) value;
                SplashActivity.this.currentUser = user;
                SplashActivity.this.userLoaded = true;
            }

            @Override
            public Object invoke(Object value) {
                this.handleUser(value);
                return Unit.INSTANCE;
            }
         }
         UserObserver userObserver = new UserObserver();
         data.observe(this, new FunctionObserver(userObserver));
        }
        // A second observer on the same user data keeps the card view model's card number in step
        // with the stored user.
        final LiveData<UserEntity> data1 = createViewModel().getUserData();
        if (data1 != null) {
            class CardNumberObserver extends Lambda implements Function1 {
            CardNumberObserver() {
                super(1);
            }

            public final void handleCardNumber(Object value) {
                final UserEntity user = (UserEntity) value;
                CardViewModel viewModel = SplashActivity.this.getCardViewModel();

                String cardNumber;
                // A missing user or a missing card number becomes an empty string, so
                // updateCardNumber never receives null.
                if (user == null || (cardNumber = user.getCardNumber()) == null) {
                    cardNumber = "";
                }

                viewModel.updateCardNumber(cardNumber);
            }

            @Override
            public Object invoke(Object value) {
                this.handleCardNumber(value);
                return Unit.INSTANCE;
            }
        }
        CardNumberObserver cardNumberObserver = new CardNumberObserver();
        data1.observe(this, new FunctionObserver(cardNumberObserver));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, whatever its request code, is passed to the update handler with
        // its request and result codes.
        this.getSplashNavigator().onActivityResult(this, requestCode, resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The update check starts before any navigation attempt; both navigation paths later ask
        // the same handler through canResumeUpdate.
        this.getSplashNavigator().checkForUpdate(this);

        try {
            this.startLogoAnimation();
        } catch (Exception e) {
            this.useFallbackTimer = true;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.useFallbackTimer) {
            // Clears every pending post on this handler so the polling loop cannot navigate while
            // paused; onResume starts a fresh loop.
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.getSplashNavigator().onResume2(this);
        // The loop restarts on each resume, including the first one after onCreate.
        if (this.useFallbackTimer) {
            this.scheduleNavigation();
        }

    }


    private CardViewModel getCardViewModel() {
        return (CardViewModel) this.cardViewModel.getValue();
    }

    private UpdateHandler getSplashNavigator() {
        return (UpdateHandler) this.splashNavigator.getValue();
    }

    private void startLogoAnimation() throws GifIOException {
        final GifDrawable drawable = new GifDrawable(this.getResources(), R.drawable.anim_logo);
        this.getBinding().splashAnimation.setImageDrawable(drawable);
        final SplashActivity activity = this;
        // The gif library calls this listener after each completed animation loop, passing the
        // loop number; the number is ignored.
        drawable.addAnimationListener(
                i -> onLogoFrameAdvanced(activity, i));
    }

    private static final void onLogoFrameAdvanced(SplashActivity activity, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // If the user has not loaded yet, or an update can still be resumed, nothing happens and
        // the next loop completion tries again.
        if (activity.userLoaded && !activity.getSplashNavigator().canResumeUpdate()) {
            activity.navigateNext(activity.currentUser);
        }

    }

    private void scheduleNavigation() {
        final SplashActivity activity = this;
        // Reposts itself every 300 ms until the conditions hold. For example, if the user loads
        // 700 ms after resume, the checks at 300 and 600 ms repost and the one at 900 ms
        // navigates.
        this.handler.postDelayed(() -> navigateAfterDelay(activity),
                300L);
    }

    private static final void navigateAfterDelay(SplashActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.userLoaded && !activity.getSplashNavigator().canResumeUpdate()) {
            activity.navigateNext(activity.currentUser);
        } else {
            activity.scheduleNavigation();
        }

    }

    private void navigateNext(UserEntity user) {
        if (user == null) {
            this.startActivity(new Intent(this, AuthorizationActivity.class));
            // The registration-screen event is logged only on the no-user path.
            this.getInjected().logEvent(CardEvent.REG_SCREEN_OPEN);
        } else {
            this.startActivity(new Intent(this, MainActivity.class));
        }

        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        this.finish();
    }
}
