package app.di2

import android.app.Application
import app.content.BannerDao
import app.content.CatalogDao
import app.content.ContentSource
import app.content.ProductDao
import app.content.ScannerProductDao
import app.content.ShopDao
import app.content.UserDao
import app.settings.Preferences
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ua.torreren.app.data.local.db.AppDatabase
import ua.torreren.app.data.local.db.ScannerDataBase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataModuleTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun everyDataBeanResolvesAndTheDaosShareOneDatabase() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(DataModule.getDataModule())
        }.koin
        val db = koin.get<AppDatabase>()
        assertSame(db.getUserDao(), koin.get<UserDao>())
        assertSame(db.getBannerDao(), koin.get<BannerDao>())
        assertSame(db.getShopDao(), koin.get<ShopDao>())
        assertSame(db.getCatalogDao(), koin.get<CatalogDao>())
        assertSame(db.getProductDao(), koin.get<ProductDao>())
        assertSame(db.getContentSource(), koin.get<ContentSource>())
        assertSame(koin.get<ScannerDataBase>().getScannerDao(), koin.get<ScannerProductDao>())
        assertNotNull(koin.get<Preferences>())
        db.close()
    }
}
