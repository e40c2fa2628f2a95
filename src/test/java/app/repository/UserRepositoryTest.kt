package app.repository

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UserRepositoryTest : SignedInTest() {
    @Test
    fun syncStoresTheServersCustomerDataAndTellsOfTheChange() = runBlocking {
        val repository = api<UserRepository>()
        repository.syncUserWithServer()
        idle()
        assertEquals(true, repository.getSyncStatus().value)
        assertEquals("z", repository.getUserFlow().first()!!.customerVatPayer)
        repository.getSyncStatus().value = false
        repository.syncUserWithServer()
        idle()
        assertEquals(false, repository.getSyncStatus().value)
        repository.updateRegistrationId("fcm-1")
        repository.deleteUser()
        assertNull(repository.getUserFlow().first())
    }
}
