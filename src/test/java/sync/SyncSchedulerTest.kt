package sync

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.content.BannerDao
import app.content.CatalogDao
import app.content.ShopDao
import app.repository.ShopRepository
import app.repository.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import ua.torreren.app.data.works.jobs.FetchBannersJob
import ua.torreren.app.data.works.jobs.FetchCatalogsJob
import ua.torreren.app.data.works.jobs.FetchCitiesJob
import ua.torreren.app.data.works.jobs.FetchShopsJob

class SyncSchedulerTest : SignedInTest() {
    @Test
    fun everySyncJobStoresWhatTheBackendGave() {
        val app = RuntimeEnvironment.getApplication()
        SyncScheduler(app).scheduleAll()

        val tags = listOf(FetchBannersJob.TAG, FetchShopsJob.TAG, FetchCatalogsJob.TAG, FetchCitiesJob.TAG)
        val work = WorkManager.getInstance(app)
        fun states() = tags.map { work.getWorkInfosForUniqueWork(it).get().single().state }
        var tries = 0
        while (!states().all { it.isFinished } && tries++ < 500) {
            idle()
            Thread.sleep(10)
        }
        idle()
        assertEquals(List(4) { WorkInfo.State.SUCCEEDED }, states())
        assertEquals(3, api<BannerDao>().getAll().size)
        assertEquals(4, api<ShopDao>().getAll().size)
        assertEquals(2, api<CatalogDao>().getCatalog().catalogItems.size)
        assertEquals(3, api<ShopRepository>().getCities().value!!.size)
    }
}
