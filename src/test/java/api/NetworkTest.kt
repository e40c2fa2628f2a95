package api

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/** The app as it starts (App and its Koin graph), with the stand-in servers on free ports and the settings pointing at them. */
@RunWith(RobolectricTestRunner::class)
abstract class NetworkTest {
    protected val servers = StubServers()

    @Before
    fun startServers() {
        System.setProperty("stubs.stream.wait", "200")
        servers.start().forEach { (name, url) -> System.setProperty(name, url) }
    }

    @After
    fun stopServers() {
        stopKoin()
        servers.stop()
    }

    protected inline fun <reified T : Any> api(): T = GlobalContext.get().get()
}
