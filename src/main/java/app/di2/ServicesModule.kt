package app.di2

import app.adapters.CardTracker
import app.banners.BannersStorage
import inappupdate.InAppUpdater
import inappupdate.UpdateHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import session.SessionProvider
import sync.SyncScheduler
import converter.Converter
import discount.DiscountViewModel
import loyalty.BannerDetailBase
import loyalty.LoyaltyViewModel
import vouchermapping.NominalDisplayConverter

/** The services the app asks Koin for by type that no module of its own declares. */
val servicesModule = module {
    single { SessionProvider(get()) }
    single { BannersStorage() }
    single { CardTracker(androidContext()) }
    single<UpdateHandler> { InAppUpdater(androidContext()) }
    single { SyncScheduler(androidApplication()) }
    single<Converter<*, *>> { NominalDisplayConverter() }
    viewModel { LoyaltyViewModel(get(), get()) }
    viewModel { DiscountViewModel() }
    viewModel { BannerDetailBase() }
}
