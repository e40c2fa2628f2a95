package api

import android.app.Application
import app.di2.networkModule
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** Starts the stand-in servers on free ports, points the settings at them and starts Koin with the app's network module. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class NetworkTest {
    protected val servers = StubServers()

    @Before
    fun startServers() {
        System.setProperty("stubs.stream.wait", "200")
        servers.start().forEach { (name, url) -> System.setProperty(name, url) }
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(networkModule)
        }
    }

    @After
    fun stopServers() {
        stopKoin()
        servers.stop()
    }

    protected inline fun <reified T : Any> api(): T = GlobalContext.get().get()
}
