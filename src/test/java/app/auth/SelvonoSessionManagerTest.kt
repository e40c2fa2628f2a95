package app.auth

import api.NetworkTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import selvono.api.SelvonoResult2
import ua.torreren.app.data.model.Device
import ua.torreren.app.data.network.selvono.data.enums.SelvonoErrorCode
import ua.torreren.app.data.network.selvono.model.SelvonoResult

class SelvonoSessionManagerTest : NetworkTest() {
    private val manager get() = SelvonoSessionManager(api(), object : SelvonoSession.ResultListener {
        override fun onResult(result: SelvonoResult) = Unit
    })

    @Test
    fun initOpensASignInSessionAndAnUnreachableServerIsAnError() = runBlocking {
        val session = (manager.initialize(Device()) as SelvonoResult2.Success).data as SelvonoSession
        session.onDismiss()
        servers.stop()
        assertEquals(SelvonoErrorCode.UNDEFINED, (manager.initialize(Device()) as SelvonoResult2.Error).error)
    }
}
