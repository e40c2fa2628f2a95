package app.di2

import af.SoundManager
import app.adapters.CardTracker
import app.auth2.AuthViewModel
import app.banners.BannersStorage
import app.catalog.CatalogViewModel
import app.product.ProductNameViewModel
import app.shop.ShopPickerViewModel
import app.ui.bannerdetails.BannerViewModel
import app.ui.shops.ShopsViewModel
import bought.BoughtListViewModel
import card.CardViewModel
import converter.Converter
import discount.DiscountViewModel
import inappupdate.InAppUpdater
import inappupdate.UpdateHandler
import launch.SplashViewModel
import legal.TermsViewModel
import loyalty.BannerDetailBase
import loyalty.LoyaltyViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import session.SessionManager
import session.SessionProvider
import sync.SyncScheduler
import ua.torreren.app.ui.product_scanner.ProductScannerViewModel
import util.LocaleStore
import vouchermapping.NominalDisplayConverter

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
    single { SessionManager(get()) }
    viewModel { SplashViewModel(get()) }
    viewModel { AuthViewModel(get(), get(), get()) }
    viewModel { TermsViewModel(get()) }
    single<Converter<*, *>> { NominalDisplayConverter() }
    viewModel { LoyaltyViewModel(get(), get()) }
    viewModel { DiscountViewModel() }
    viewModel { BannerDetailBase() }
    viewModel { verification.VerificationViewModel() }
}
