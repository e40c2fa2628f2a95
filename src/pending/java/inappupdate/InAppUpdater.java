package inappupdate;

import android.app.Activity;
import android.content.Context;

import ca.l_2;

import d6.d_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.n_2;

import app.adapters.Log2;

import p9.s_2;

import v5.a_2;
import v5.b_2;
import v5.c_2;

/**
 * Holds the last known update status. Every callback writes it, and canResumeUpdate reads it.
 */
public final class InAppUpdater implements UpdateHandler {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final String tag = InAppUpdater.class.getSimpleName();
    private final b_2 appUpdateManager;
    private UpdateStatus status;

    public InAppUpdater(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // UNDEFINED is not a failed status, so canResumeUpdate is true before any check has run.
        this.status = UpdateStatus.UNDEFINED;
        b_2 create = c_2.a(context);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.appUpdateManager = create;
    }

    /**
     * Any check failure ends in CHECK_UPDATE_ERROR, which makes canResumeUpdate return false.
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

    private static final void invokeCheckCallback(l_2 tmp0, Object p1) {
        tmp0.m(p1);
    }

    private static final void invokeResumeCallback(l_2 tmp0, Object p1) {
        tmp0.m(p1);
    }

    @Override
    public void checkForUpdate(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Set before the task starts so canResumeUpdate stays true while the check is running.
        this.status = UpdateStatus.CHECK_UPDATE_IN_PROGRESS;

        d_2 checkTask = this.appUpdateManager.b();

        final class CheckResultCallback extends n_2 implements l_2 {
            CheckResultCallback() {
                super(1);
            }

            public final void handleUpdateInfo(a_2 result) {
                Log2.NoOpLogger noOpLogger = Log2.logger;
                String logTag = InAppUpdater.getTag();
                Intrinsics.checkNotNullExpressionValue(logTag, "access$getTAG$cp(...)");
                noOpLogger.info(logTag, "check success: " + result.b());

                int availability = result.b();

                // Availability 0 and 1 both count as no update here, and the resulting status is a
                // failed one.
                if (availability == 0 || availability == 1) {
                    InAppUpdater.setStatus(InAppUpdater.this, UpdateStatus.NO_UPDATES_AVAILABLE);

                    String logTag2 = InAppUpdater.getTag();
                    Intrinsics.checkNotNullExpressionValue(logTag2, "access$getTAG$cp(...)");
                    noOpLogger.info(logTag2, "no updates available");
                    return;
                }

                // Any availability other than 2 leaves the status at CHECK_UPDATE_IN_PROGRESS.
                if (availability != 2) {
                    if (availability == 3) {
                        // Handled on resume
                        String logTag4 = InAppUpdater.getTag();
                        Intrinsics.checkNotNullExpressionValue(logTag4, "access$getTAG$cp(...)");
                        noOpLogger.info(logTag4, "got update 'in progress', but it will be handled in onResume() method");
                    }
                    return;
                }

                // Request code 4 must match the one onActivityResult filters on, or the result is
                // ignored.
                boolean requested = InAppUpdater.getAppUpdateManager(InAppUpdater.this)
                        .a(result, 1, activity, 4);

                String logTag3 = InAppUpdater.getTag();
                Intrinsics.checkNotNullExpressionValue(logTag3, "access$getTAG$cp(...)");
                noOpLogger.info(logTag3, "update requested: " + requested);

                // A false return is recorded as UPDATE_REQUEST_ERROR, which counts as failed.
                InAppUpdater.setStatus(InAppUpdater.this,
                        requested ? UpdateStatus.UPDATE_REQUEST_SUCCESS : UpdateStatus.UPDATE_REQUEST_ERROR);
            }

            @Override
            public Object m(Object obj) {
                a_2 info = (a_2) obj;
                handleUpdateInfo(info);
                return s_2.a;
            }
        };

        CheckResultCallback checkCallback = new CheckResultCallback();

        // The failure lambda is attached first. The task returned here is the one that gets the
        // success lambda.
        checkTask = checkTask.b(exception -> handleCheckError(InAppUpdater.this, exception));

        checkTask.d(result -> {
            l_2 callback = checkCallback;
            invokeCheckCallback(callback, result);
        });
    }

    @Override
    public void onActivityResult(final Activity activity, int requestCode, int resultCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Results for other request codes are ignored and leave the status unchanged.
        if (requestCode != 4) {
            return;
        }

        Log2.NoOpLogger noOpLogger = Log2.logger;
        String logTag = tag;
        Intrinsics.checkNotNullExpressionValue(logTag, "TAG");
        noOpLogger.info(logTag, "result code: " + resultCode);

        // Any result other than OK, including a cancel, closes the calling activity.
        if (resultCode != Activity.RESULT_OK) {
            this.status = UpdateStatus.UPDATE_ERROR;
            activity.finish();
        } else {
            this.status = UpdateStatus.UPDATE_FINISHED;
        }
    }

    @Override
    public boolean canResumeUpdate() {
        // True while the status is undefined, in progress, requested or finished.
        return !this.status.isFailed();
    }

    @Override
    public void onResume2(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        d_2 resumeTask = this.appUpdateManager.b();

        final class ResumeResultCallback extends n_2 implements l_2 {
            ResumeResultCallback() {
                super(1);
            }

            public final void handleUpdateInfo(a_2 result) {
                // Only availability 3 is resumed. Other values leave the status as it was.
                if (result.b() != 3) {
                    return;
                }

                // Uses the same arguments and request code 4 as the first request, so
                // onActivityResult still picks up the result.
                boolean requested = InAppUpdater.getAppUpdateManager(InAppUpdater.this)
                        .a(result, 1, activity, 4);

                InAppUpdater.setStatus(InAppUpdater.this,
                        requested ? UpdateStatus.UPDATE_IN_PROGRESS : UpdateStatus.UPDATE_REQUEST_ERROR);

                Log2.NoOpLogger noOpLogger = Log2.logger;
                String logTag = InAppUpdater.getTag();
                Intrinsics.checkNotNullExpressionValue(logTag, "access$getTAG$cp(...)");
                noOpLogger.info(logTag, "update in progress, requested? " + requested);
            }

            @Override
            public Object m(Object obj) {
                a_2 info = (a_2) obj;
                handleUpdateInfo(info);
                return s_2.a;
            }
        };

        ResumeResultCallback resumeCallback = new ResumeResultCallback();

        resumeTask.d(result -> {
            l_2 callback = resumeCallback;
            invokeResumeCallback(callback, result);
        });
    }

    /**
     * These static accessors let the local callback classes reach private state.
     */
    public static final b_2 getAppUpdateManager(InAppUpdater this$0) {
        return this$0.appUpdateManager;
    }

    public static final String getTag() {
        return tag;
    }

    public static final void setStatus(InAppUpdater this$0, UpdateStatus newStatus) {
        this$0.status = newStatus;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
