package app.repository

import android.os.Looper
import api.NetworkTest
import app.banners.BannersRepository
import app.banners.BannersStorage
import app.di2.DataModule
import com.google.gson.Gson
import converter.CityConverter
import converter.ShopConverter
import org.junit.After
import org.junit.Before
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import session.SessionProvider
import ua.torreren.app.data.local.db.AppDatabase
import ua.torreren.app.data.local.db.entity.UserEntity
import usershop.ShopUseCase
import usershop.UserShopRepository
import usershop.UserShopStorage

/** The stand-in servers, the app's database and repositories, and a signed-in user with a card the shop backend knows. */
abstract class SignedInTest : NetworkTest() {
    @Before
    fun signIn() {
        loadKoinModules(listOf(DataModule.getDataModule(), module {
            single { UserRepository(get(), get(), get(), "") }
            single { SessionProvider(get()) }
            single { ShopRepository(get(), get(), get(), ShopConverter(), CityConverter()) }
            single { UserShopStorage(get(), Gson()) }
            single { ShopUseCase(get(), get(), ShopConverter(), get()) }
            single { UserShopRepository(get(), get()) }
            single { TermsRepository(get(), get(), get()) }
            single { CatalogRepository(get(), get(), get()) }
            single { BannersRepository(get(), get(), get(), BannersStorage()) }
        }))
        api<UserRepository>().saveUser(UserEntity(1, 7, "active", 380501112233, "Taras", "Shevchenko", null, "2000000000015",
            null, "ch-1", 55, "t@example.com", "sid-1", null, null, null))
    }

    @After
    fun closeDatabase() = api<AppDatabase>().close()

    /** Delivers what the repositories posted to their LiveData. */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
