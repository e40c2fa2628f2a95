package api

import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/** The app as it starts (App, its Koin graph, WorkManager), with the stand-in servers on free ports and the settings pointing at them. */
@RunWith(RobolectricTestRunner::class)
abstract class NetworkTest {
    protected val servers = StubServers()

    @Before
    fun startServers() {
        System.setProperty("stubs.stream.wait", "200")
        servers.start().forEach { (name, url) -> System.setProperty(name, url) }
        // WorkManager starts the way Android starts it, through the app's startup provider
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ua.torreren.app.androidx-startup")
    }

    @After
    fun stopServers() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        servers.stop()
    }

    protected inline fun <reified T : Any> api(): T = GlobalContext.get().get()
}
