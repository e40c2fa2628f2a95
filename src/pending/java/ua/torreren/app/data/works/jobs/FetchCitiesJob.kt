package ua.torreren.app.data.works.jobs

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.c_2
import app.repository.ShopRepository
import kotlinx.coroutines.withContext
import oa.v0_2
import app.di.provider.a_2

class FetchCitiesJob(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), a_2 {

    companion object {
        val TAG: String = FetchCitiesJob::class.java.simpleName
    }

    // Resolved from the DI container on first use
    private val citiesService: ShopRepository by lazy(mc.b_2.a.b()) {
        j().d().c().e(ShopRepository::class, null, null)
    }

    /**
     * The result below is reached only after loadCities returns; any exception it throws ends
     * doWork instead of returning a result.
     */
    override suspend fun doWork() = withContext(v0_2.b()) {
        citiesService.loadCities()
        c_2.a_2.c()
    }

}
