package ua.torreren.app.data.works.jobs

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.repository.CatalogRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import org.koin.mp.KoinPlatformTools
import app.di.provider.ProviderHolder

class FetchCatalogsJob(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), ProviderHolder {

    companion object {
        @get:JvmName("getTag")
        val TAG: String = FetchCatalogsJob::class.java.simpleName
    }

    // Resolved from the DI container on first use
    private val catalogsService: CatalogRepository by lazy(KoinPlatformTools.defaultLazyMode()) {
        getProvider().get(CatalogRepository::class, null, null)
    }

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        // The fetch runs only while no catalogs are held. Once they are published, the job
        // skips loading but still returns the same result.
        if (catalogsService.catalogs.value == null)
            catalogsService.loadCatalogs()
        Result.success()
    }

}
