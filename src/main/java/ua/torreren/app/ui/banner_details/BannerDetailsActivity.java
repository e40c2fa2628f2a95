/*
 * Shows one banner's details. onCreate sets up the toolbar, reads the banner argument from the
 * launching intent's extras and asks the Koin-resolved BannerViewModel to load it. onBindingReady
 * shows a progress bar in place of the action button and observes the view model's load state and
 * banner result. On READY the button replaces the progress bar, on ERROR a server-error dialog
 * opens whose dismissal closes the activity, and each banner value is pushed into the binding. The
 * action button opens the banner's link in a custom tab and logs an analytics event.
 */
package ua.torreren.app.ui.banner_details;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;

import app.ui.bannerdetails.BannerDetailsArgs;
import app.ui.bannerdetails.BannerViewModel;

import app.ui.BaseBindingActivity;
import app.ui.LoadState;
import app.ui.SingleEventViewModel;

import app.adapters.CardEvent;
import app.adapters.ExternalIntentsKt;

import app.databinding.BannerDetailsBinding;

import app.dialogs.StatusDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.FunctionObserver;

import ua.torreren.app.R;
import ua.torreren.app.data.model.banner.BannerDetails;

public final class BannerDetailsActivity extends BaseBindingActivity<BannerDetailsBinding, BannerViewModel> {

    /**
     * Built on the first getViewModel call through ViewModelInitializer, with no qualifier, extras
     * producer or parameters. NONE mode does no locking, so the instance is only built correctly
     * when it is touched from a single thread, as the lifecycle callbacks here are.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null, null));

    /**
     * Parses BannerDetailsArgs from the intent extras the first time getArgs runs. If the intent
     * or its extras are null, IntentExtrasProvider throws IllegalStateException at that point.
     */
    private final NavArgsLazy argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(BannerDetailsArgs.class), new IntentExtrasProvider(this));

    /**
     * Created on the first error and reused afterwards, so repeated errors update one dialog
     * instead of stacking new ones.
     */
    private StatusDialog statusDialog;

    /**
     * Static bridge through which the local observer class in onBindingReady reaches the private
     * dialog method.
     */
    public static final void access$showServerErrorDialog(BannerDetailsActivity activity, String message) {
        activity.showServerErrorDialog(message);
    }

    private final BannerDetailsArgs getArgs() {
        return (BannerDetailsArgs) argsDelegate.getValue();
    }

    /**
     * Toolbar navigation handler: closes the screen and changes no other state.
     */
    private static final void onNavigationClick(BannerDetailsActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    /**
     * Uses the banner the binding holds at click time, so the link is whatever the last banner
     * result delivered. The analytics event is logged only after the custom tab has been
     * requested.
     */
    private static final void onInfoClick(BannerDetailsActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BannerDetails details = ((BannerDetailsBinding) this$0.getBinding()).getBanner();
        Uri uri = Uri.parse(details != null ? details.getLink() : null);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        ExternalIntentsKt.openCustomTab(this$0, uri);
        this$0.getAnalytics().logEvent(CardEvent.INFO_BUTTON_PRESSED);
    }

    /**
     * Shows message as a server error. The dialog is built and created once, and later calls only
     * replace its text. The finish-on-dismiss listener is attached, and show is called, only when
     * the dialog is not already visible, so a second error while it is open just rewrites the
     * message.
     */
    private final void showServerErrorDialog(String message) {
        if (statusDialog == null) {
            (statusDialog = new StatusDialog(this)).create();
        }
        StatusDialog dialog = statusDialog;
        if (dialog != null) {
            dialog.showMessage(message, StatusDialog.StatusType.SERVER_ERROR);
            if (!dialog.isShowing()) {
                // Closing the error dialog leaves the screen
                final class FinishAction extends Lambda implements Function0 {
                    public final void finishActivity() {
                        BannerDetailsActivity.this.finish();
                    }

                    @Override
                    public Object invoke() {
                        finishActivity();
                        return Unit.INSTANCE;
                    }

                    FinishAction() {
                        super(0);
                    }
                }
                dialog.setDismissListener(new FinishAction());
                dialog.show();
            }
        }
    }

    // Binding variable id of the banner details
    @Override
    protected Integer getVariableId() {
        return 17;
    }

    /**
     * Starts in the loading look: the progress bar is visible and the action button is INVISIBLE,
     * so it keeps its layout space. The observers are bound to this activity, so they stop
     * receiving values once it is destroyed.
     */
    @Override
    protected void onBindingReady() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        getBinding().actionButton.setVisibility(View.INVISIBLE);
        LiveData loadState = getViewModel().getLoadState();
        // If the view model returns no load-state source, nothing is observed and the progress bar
        // stays visible with the button hidden.
        if (loadState != null) {
            final class LoadStateObserver extends Lambda implements Function1 {
                public final void accept(Object o) {
                    LoadState state = (LoadState) o;
                    if (state != null) {
                        // READY swaps the progress bar for the action button, and ERROR opens the
                        // dialog with the common connection message. Any other state, such as
                        // loading, leaves the views as they are.
                        switch (state) {
                            case READY:
                                ((BannerDetailsBinding) BannerDetailsActivity.this.getBinding()).progressBar.setVisibility(View.INVISIBLE);
                                ((BannerDetailsBinding) BannerDetailsActivity.this.getBinding()).actionButton.setVisibility(View.VISIBLE);
                                break;
                            case ERROR:
                                {
                                    BannerDetailsActivity activity = BannerDetailsActivity.this;
                                    String string = activity.getString(R.string.error_connection_common);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    BannerDetailsActivity.access$showServerErrorDialog(activity, string);
                                    break;
                                }
                            default:
                                break;
                        }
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
            loadState.observe(this, new FunctionObserver(loadStateObserver));
        }
        // Each banner value, null included, is set on the binding so the layout redraws from it.
        LiveData bannerDetails = getViewModel().getBannerResult();
        if (bannerDetails != null) {
            final class DetailsObserver extends Lambda implements Function1 {
                public final void accept(Object o) {
                    BannerDetails details = (BannerDetails) o;
                    ((BannerDetailsBinding) BannerDetailsActivity.this.getBinding()).setBanner(details);
                }

                @Override
                public Object invoke(Object o) {
                    accept(o);
                    return Unit.INSTANCE;
                }

                public DetailsObserver() {
                    super(1);
                }
            }
            DetailsObserver detailsObserver = new DetailsObserver();
            bannerDetails.observe(this, new FunctionObserver(detailsObserver));
        }
        // The same result source is observed again through its single-event type. This observer
        // rejects a null banner through the not-null check before setting it on the binding.
        SingleEventViewModel detailsEvent = getViewModel().getBannerResult();
        final class DetailsEventObserver extends Lambda implements Function1 {
            public final void accept(BannerDetails it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ((BannerDetailsBinding) BannerDetailsActivity.this.getBinding()).setBanner(it);
            }

            @Override
            public Object invoke(Object o) {
                accept((BannerDetails) o);
                return Unit.INSTANCE;
            }

            DetailsEventObserver() {
                super(1);
            }
        }
        DetailsEventObserver detailsEventObserver = new DetailsEventObserver();
        detailsEvent.observe(this, new FunctionObserver(detailsEventObserver));
        BannerDetailsActivity activity = this;
        // The click listener is attached after the observers. The button stays hidden until READY
        // and reads whatever banner the binding holds at that time.
        getBinding().actionButton.setOnClickListener(view -> onInfoClick(activity, view));
    }

    @Override
    public BannerViewModel createViewModel() {
        // Hands the base class the same lazily resolved instance, so both paths share one view
        // model.
        return getViewModel();
    }

    @Override
    public BannerViewModel getViewModel() {
        return (BannerViewModel) viewModelDelegate.getValue();
    }

    /**
     * Order matters here. The toolbar must become the support action bar before the up arrow can
     * be enabled. getArgs is first read in this method, so a missing banner argument fails during
     * creation, before loadBanner or the analytics call runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        BannerDetailsActivity activity = this;
        getBinding().toolbar.setNavigationOnClickListener(view -> onNavigationClick(activity, view));
        getViewModel().loadBanner(getArgs().getBanner());
        getAnalytics().logEvent(CardEvent.INFO_SCREEN_OPEN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_details;
    }
}
