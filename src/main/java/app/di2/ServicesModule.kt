package app.di2

import app.adapters.CardTracker
import app.auth2.AuthViewModel
import app.banners.BannersStorage
import card.CardViewModel
import inappupdate.InAppUpdater
import inappupdate.UpdateHandler
import launch.SplashViewModel
import legal.TermsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import session.SessionManager
import session.SessionProvider
import sync.SyncScheduler

/** The services the app asks Koin for by type that no module of its own declares. */
val servicesModule = module {
    single { SessionProvider(get()) }
    single { BannersStorage() }
    single { CardTracker(androidContext()) }
    single<UpdateHandler> { InAppUpdater(androidContext()) }
    single { SyncScheduler(androidApplication()) }
    single { CardViewModel() }
    single { SessionManager(get()) }
    viewModel { SplashViewModel(get()) }
    viewModel { AuthViewModel(get(), get(), get()) }
    viewModel { TermsViewModel(get()) }
}
