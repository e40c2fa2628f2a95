package app.di2

import app.adapters.CardTracker
import app.banners.BannersStorage
import inappupdate.InAppUpdater
import inappupdate.UpdateHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import app.shop.ShopPickerViewModel
import app.ui.shops.ShopsViewModel
import app.catalog.CatalogViewModel
import app.ui.bannerdetails.BannerViewModel
import card.CardViewModel
import util.LocaleStore
import session.SessionProvider
import sync.SyncScheduler
import af.SoundManager
import ua.torreren.app.ui.product_scanner.ProductScannerViewModel
import app.product.ProductNameViewModel
import bought.BoughtListViewModel

/** The services the app asks Koin for by type that no module of its own declares. */
val servicesModule = module {
    single { SessionProvider(get()) }
    single { BannersStorage() }
    single { CardTracker(androidContext()) }
    single<UpdateHandler> { InAppUpdater(androidContext()) }
    single { SyncScheduler(androidApplication()) }
    viewModel { ShopPickerViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ShopsViewModel(get(), get(), get()) }
    viewModel { CatalogViewModel(get(), get(), get(), get()) }
    viewModel { BannerViewModel(get()) }
    single { CardViewModel() }
    single { LocaleStore(androidContext()) }
    single { SoundManager() }
    viewModel { ProductScannerViewModel(get(), get(), get(), get()) }
    viewModel { app.shopping.list.ShoppingViewModel(get()) }
    viewModel { BoughtListViewModel(get()) }
    viewModel { ProductNameViewModel() }
    viewModel { viewmodel.ShoppingViewModel(get()) }
}
