/*
 * Drives Play Core in-app updates for an activity and records progress in a single status field.
 * checkForUpdate marks the check as in progress, asks AppUpdateManager for update info and, when
 * an update is available, launches an immediate update flow with request code 4. A flow already
 * under way is left to onResume2, which queries again and relaunches it. The host activity must
 * pass its results to onActivityResult so that request code 4 moves the status to finished or
 * error, and canResumeUpdate reads that status. Task listeners added without an executor run on
 * the main thread, so status is written there.
 */
package inappupdate;

import android.app.Activity;
import android.content.Context;

import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.adapters.Log2;

public final class InAppUpdater implements UpdateHandler {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final String tag = InAppUpdater.class.getSimpleName();
    private final AppUpdateManager appUpdateManager;
    /**
     * Starts as UNDEFINED and is rewritten by the check, resume and activity-result paths;
     * canResumeUpdate depends only on this value.
     */
    private UpdateStatus status;

    public InAppUpdater(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.status = UpdateStatus.UNDEFINED;
        AppUpdateManager create = AppUpdateManagerFactory.create(context);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.appUpdateManager = create;
    }

    /**
     * Failure path of checkForUpdate: logs the exception and sets CHECK_UPDATE_ERROR, which
     * isFailed counts as failed, so canResumeUpdate then returns false. checkNotNull throws if the
     * task hands over a null exception.
     */
    private static final void handleCheckError(InAppUpdater this$0, Exception exception) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        Log2.NoOpLogger noOpLogger = Log2.logger;
        String logTag = tag;
        Intrinsics.checkNotNullExpressionValue(logTag, "TAG");
        Intrinsics.checkNotNull(exception);
        noOpLogger.error(logTag, "check error", exception);
        this$0.status = UpdateStatus.CHECK_UPDATE_ERROR;
    }

    private static final void invokeCheckCallback(Function1 tmp0, Object p1) {
        tmp0.invoke(p1);
    }

    private static final void invokeResumeCallback(Function1 tmp0, Object p1) {
        tmp0.invoke(p1);
    }

    @Override
    public void checkForUpdate(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Set before the asynchronous query so canResumeUpdate still returns true until a listener
        // fires; if availability comes back as 3 or an unlisted value, this status is never
        // replaced.
        this.status = UpdateStatus.CHECK_UPDATE_IN_PROGRESS;

        Task checkTask = this.appUpdateManager.getAppUpdateInfo();

        final class CheckResultCallback extends Lambda implements Function1 {
            CheckResultCallback() {
                super(1);
            }

            public final void handleUpdateInfo(AppUpdateInfo result) {
                Log2.NoOpLogger noOpLogger = Log2.logger;
                String logTag = InAppUpdater.getTag();
                Intrinsics.checkNotNullExpressionValue(logTag, "access$getTAG$cp(...)");
                noOpLogger.info(logTag, "check success: " + result.updateAvailability());

                int availability = result.updateAvailability();

                // Play Core's UNKNOWN (0) and UPDATE_NOT_AVAILABLE (1) are both treated as no
                // update.
                if (availability == 0 || availability == 1) {
                    InAppUpdater.setStatus(InAppUpdater.this, UpdateStatus.NO_UPDATES_AVAILABLE);

                    String logTag2 = InAppUpdater.getTag();
                    Intrinsics.checkNotNullExpressionValue(logTag2, "access$getTAG$cp(...)");
                    noOpLogger.info(logTag2, "no updates available");
                    return;
                }

                // Only UPDATE_AVAILABLE (2) reaches the flow below; value 3 is only logged and
                // other values return silently, both leaving the status at
                // CHECK_UPDATE_IN_PROGRESS.
                if (availability != 2) {
                    if (availability == 3) {
                        // Handled on resume
                        String logTag4 = InAppUpdater.getTag();
                        Intrinsics.checkNotNullExpressionValue(logTag4, "access$getTAG$cp(...)");
                        noOpLogger.info(logTag4, "got update 'in progress', but it will be handled in onResume() method");
                    }
                    return;
                }

                // The flow reports back through onActivityResult with request code 4, so the host
                // activity must call that method for the status to advance.
                boolean requested = InAppUpdater.startUpdateFlow(InAppUpdater.this, result, activity);

                String logTag3 = InAppUpdater.getTag();
                Intrinsics.checkNotNullExpressionValue(logTag3, "access$getTAG$cp(...)");
                noOpLogger.info(logTag3, "update requested: " + requested);

                // UPDATE_REQUEST_SUCCESS only means the flow was launched; the final outcome
                // arrives later through onActivityResult.
                InAppUpdater.setStatus(InAppUpdater.this,
                        requested ? UpdateStatus.UPDATE_REQUEST_SUCCESS : UpdateStatus.UPDATE_REQUEST_ERROR);
            }

            @Override
            public Object invoke(Object obj) {
                AppUpdateInfo info = (AppUpdateInfo) obj;
                handleUpdateInfo(info);
                return Unit.INSTANCE;
            }
        };

        CheckResultCallback checkCallback = new CheckResultCallback();

        // Failures are routed to handleCheckError, and successful results reach
        // CheckResultCallback through the listener below.
        checkTask = checkTask.addOnFailureListener(exception -> handleCheckError(InAppUpdater.this, exception));

        checkTask.addOnSuccessListener(result -> {
            Function1 callback = checkCallback;
            invokeCheckCallback(callback, result);
        });
    }

    @Override
    public void onActivityResult(final Activity activity, int requestCode, int resultCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Results for any other request code are ignored, so the host can forward every activity
        // result here.
        if (requestCode != 4) {
            return;
        }

        Log2.NoOpLogger noOpLogger = Log2.logger;
        String logTag = tag;
        Intrinsics.checkNotNullExpressionValue(logTag, "TAG");
        noOpLogger.info(logTag, "result code: " + resultCode);

        // Any result other than RESULT_OK, such as the user cancelling, sets UPDATE_ERROR and
        // finishes the activity, so declining the update closes the calling screen.
        if (resultCode != Activity.RESULT_OK) {
            this.status = UpdateStatus.UPDATE_ERROR;
            activity.finish();
        } else {
            this.status = UpdateStatus.UPDATE_FINISHED;
        }
    }

    @Override
    public boolean canResumeUpdate() {
        // Example: after NO_UPDATES_AVAILABLE or UPDATE_REQUEST_ERROR this returns false, while
        // UNDEFINED, the in-progress states, request success and finished all return true.
        return !this.status.isFailed();
    }

    @Override
    public void onResume2(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        Task resumeTask = this.appUpdateManager.getAppUpdateInfo();

        final class ResumeResultCallback extends Lambda implements Function1 {
            ResumeResultCallback() {
                super(1);
            }

            public final void handleUpdateInfo(AppUpdateInfo result) {
                // Acts only on availability 3 (DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) and
                // restarts the immediate flow that checkForUpdate left for resume; any other value
                // returns without touching the status.
                if (result.updateAvailability() != 3) {
                    return;
                }

                boolean requested = InAppUpdater.startUpdateFlow(InAppUpdater.this, result, activity);

                // Unlike the check path, a successful relaunch here records UPDATE_IN_PROGRESS.
                InAppUpdater.setStatus(InAppUpdater.this,
                        requested ? UpdateStatus.UPDATE_IN_PROGRESS : UpdateStatus.UPDATE_REQUEST_ERROR);

                Log2.NoOpLogger noOpLogger = Log2.logger;
                String logTag = InAppUpdater.getTag();
                Intrinsics.checkNotNullExpressionValue(logTag, "access$getTAG$cp(...)");
                noOpLogger.info(logTag, "update in progress, requested? " + requested);
            }

            @Override
            public Object invoke(Object obj) {
                AppUpdateInfo info = (AppUpdateInfo) obj;
                handleUpdateInfo(info);
                return Unit.INSTANCE;
            }
        };

        ResumeResultCallback resumeCallback = new ResumeResultCallback();

        // No failure listener is attached, so a failed query on resume leaves the status as it
        // was.
        resumeTask.addOnSuccessListener(result -> {
            Function1 callback = resumeCallback;
            invokeResumeCallback(callback, result);
        });
    }

    public static final AppUpdateManager getAppUpdateManager(InAppUpdater this$0) {
        return this$0.appUpdateManager;
    }

    // Request type 1 is IMMEDIATE; a flow that cannot be started counts as not requested.
    private static boolean startUpdateFlow(InAppUpdater this$0, AppUpdateInfo info, Activity activity) {
        try {
            // Request code 4 is the value onActivityResult filters on, and the boolean from
            // startUpdateFlowForResult is returned unchanged.
            return this$0.appUpdateManager.startUpdateFlowForResult(info, 1, activity, 4);
        } catch (IntentSender.SendIntentException exception) {
            return false;
        }
    }

    public static final String getTag() {
        return tag;
    }

    /**
     * Static accessors like this one and getTag let the local callback classes read and write
     * private state.
     */
    public static final void setStatus(InAppUpdater this$0, UpdateStatus newStatus) {
        this$0.status = newStatus;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
