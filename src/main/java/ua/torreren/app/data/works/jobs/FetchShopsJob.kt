/*
 * Background WorkManager job that asks ShopRepository to load shops on the IO dispatcher and then
 * reports success. The repository is resolved lazily from the provider, so the lookup happens on
 * the first doWork call rather than when the job is constructed.
 */
package ua.torreren.app.data.works.jobs

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.di.provider.ProviderHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.mp.KoinPlatformTools as PlatformTools
import app.repository.ShopRepository

class FetchShopsJob(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), ProviderHolder {

    private val repository: ShopRepository by lazy(PlatformTools.defaultLazyMode()) {
        getProvider().get(ShopRepository::class, null, null)
    }

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        repository.loadShops()
        // Success is returned once loadShops finishes; if it throws, the exception leaves doWork
        // instead.
        return@withContext Result.success()
    }

    companion object {
        @get:JvmName("getTag")
        val TAG = FetchShopsJob::class.java.simpleName
    }
}
