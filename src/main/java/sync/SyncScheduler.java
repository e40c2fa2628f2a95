/*
 * Queues one-time WorkManager jobs that fetch banners, shops, catalogs and cities, each as unique
 * work named by its job's tag. Every request is built with empty constraints. REPLACE means a new
 * call cancels any unfinished job under the same name before queueing the fresh one, so repeated
 * calls never stack duplicates of one job.
 */
package sync;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import ua.torreren.app.data.works.jobs.FetchBannersJob;
import ua.torreren.app.data.works.jobs.FetchCatalogsJob;
import ua.torreren.app.data.works.jobs.FetchCitiesJob;
import ua.torreren.app.data.works.jobs.FetchShopsJob;

public final class SyncScheduler {
    private final Application application;

    public SyncScheduler(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    /**
     * Enqueues the four jobs independently; none is chained to another, so the call order does not
     * make one wait for the next.
     */
    public final void scheduleAll() {
        scheduleBanners();
        scheduleShops();
        scheduleCatalogs();
        scheduleCities();
    }

    public final void scheduleBanners() {
        String tag = FetchBannersJob.Companion.getTag();
        // An empty Constraints builder adds no network or charging requirement, so the job may
        // start as soon as WorkManager allows.
        Constraints constraints = new Constraints.Builder()
                .build();

        OneTimeWorkRequest request =
                new OneTimeWorkRequest.Builder(FetchBannersJob.class)
                        .setConstraints(constraints)
                        .build();

        // The unique name comes from the job class's companion tag, so each of the four jobs has
        // its own slot that only a later schedule of the same job replaces.
        WorkManager.getInstance(application).enqueueUniqueWork(
                tag,
                ExistingWorkPolicy.REPLACE,
                request
        );
    }

    /**
     * Same pattern as scheduleBanners, with the catalog job's own tag, so it replaces only earlier
     * catalog requests.
     */
    public final void scheduleCatalogs() {
        String tag = FetchCatalogsJob.Companion.getTag();
        Constraints constraints = new Constraints.Builder()
                .build();

        OneTimeWorkRequest request =
                new OneTimeWorkRequest.Builder(FetchCatalogsJob.class)
                        .setConstraints(constraints)
                        .build();

        WorkManager.getInstance(application).enqueueUniqueWork(
                tag,
                ExistingWorkPolicy.REPLACE,
                request
        );
    }

    public final void scheduleCities() {
        String tag = FetchCitiesJob.Companion.getTag();
        Constraints constraints = new Constraints.Builder()
                .build();

        OneTimeWorkRequest request =
                new OneTimeWorkRequest.Builder(FetchCitiesJob.class)
                        .setConstraints(constraints)
                        .build();

        WorkManager.getInstance(application).enqueueUniqueWork(
                tag,
                ExistingWorkPolicy.REPLACE,
                request
        );
    }

    public final void scheduleShops() {
        String tag = FetchShopsJob.Companion.getTag();
        Constraints constraints = new Constraints.Builder()
                .build();

        OneTimeWorkRequest request =
                new OneTimeWorkRequest.Builder(FetchShopsJob.class)
                        .setConstraints(constraints)
                        .build();

        WorkManager.getInstance(application).enqueueUniqueWork(
                tag,
                ExistingWorkPolicy.REPLACE,
                request
        );
    }
}
