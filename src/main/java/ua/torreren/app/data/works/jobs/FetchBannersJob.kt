/*
 * WorkManager job that loads banners on the IO dispatcher through a BannersRepository, which is
 * fetched lazily from the DI provider the first time doWork reads it.
 */
package ua.torreren.app.data.works.jobs

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.banners.BannersRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import org.koin.mp.KoinPlatformTools
import app.di.provider.ProviderHolder

class FetchBannersJob(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), ProviderHolder {

    companion object {
        /**
         * Java callers see getTag instead of the default getTAG.
         */
        @get:JvmName("getTag")
        val TAG: String = FetchBannersJob::class.java.simpleName
    }

    // Resolved from the DI container on first use
    private val bannersService: BannersRepository by lazy(KoinPlatformTools.defaultLazyMode()) {
        getProvider().get(BannersRepository::class, null, null)
    }

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        bannersService.loadBanners()
        // Reached only if loadBanners completes; any exception it throws leaves doWork before this
        // line.
        Result.success()
    }

}
