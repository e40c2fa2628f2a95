package selvono.api

import api.NetworkTest
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.server.UserSyncServer
import ua.torreren.app.data.network.selvono.data.request.SelvonoUserSyncRequest

class UserSyncApiTest : NetworkTest() {
    private val request = SelvonoUserSyncRequest.create(7002)
    private val time = System.currentTimeMillis() / 1000
    private val signature = UserSyncServer.sign(time.toString(), servers.users.syncSecret, Gson().toJson(request))

    @Test
    fun signedTaskAnswersTheCardholdersData() = runBlocking {
        val user = api<UserSyncApi>().syncUser(time, signature, request).body()!!.ops!![0].dataResponse!!.userData!!
        assertEquals("2000000000022", user.barcode)
        assertEquals("Melnyk Andrii Ivanovych", user.fio)
    }

    @Test
    fun wrongSignatureIsRefused() = runBlocking {
        assertEquals(403, api<UserSyncApi>().syncUser(time, signature.reversed(), request).code())
    }
}
