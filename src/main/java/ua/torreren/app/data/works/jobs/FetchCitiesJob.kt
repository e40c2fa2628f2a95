/*
 * WorkManager job that asks the ShopRepository for cities on the IO dispatcher; the repository is
 * looked up through the DI provider only when doWork first reads it.
 */
package ua.torreren.app.data.works.jobs

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.repository.ShopRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import org.koin.mp.KoinPlatformTools
import app.di.provider.ProviderHolder

class FetchCitiesJob(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), ProviderHolder {

    companion object {
        /**
         * Renames the Java getter to getTag.
         */
        @get:JvmName("getTag")
        val TAG: String = FetchCitiesJob::class.java.simpleName
    }

    // Resolved from the DI container on first use
    private val citiesService: ShopRepository by lazy(KoinPlatformTools.defaultLazyMode()) {
        getProvider().get(ShopRepository::class, null, null)
    }

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        citiesService.loadCities()
        // Unlike the catalogs job, loading is unconditional, and a thrown error skips this
        // success.
        Result.success()
    }

}
