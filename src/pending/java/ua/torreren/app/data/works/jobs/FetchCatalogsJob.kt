package ua.torreren.app.data.works.jobs

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.c_2
import app.repository.CatalogsRepository
import kotlinx.coroutines.withContext
import oa.v0_2
import app.di.provider.a_2

class FetchCatalogsJob(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), a_2 {

    companion object {
        val TAG: String = FetchCatalogsJob::class.java.simpleName
    }

    // Resolved from the DI container on first use
    private val catalogsService: CatalogsRepository by lazy(mc.b_2.a.b()) {
        j().d().c().e(CatalogsRepository::class, null, null)
    }

    override suspend fun doWork() = withContext(v0_2.b()) {
        // The fetch runs only while no catalogs version is held. Once a version is set, the job
        // skips loading but still returns the same result.
        if (catalogsService.catalogs.catalogsVersion == null)
            catalogsService.loadCatalogs()
        c_2.a_2.c()
    }

}
