package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ShopService
import app.adapters.Log2
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import app.content.UserDao
import selvono.api.UserSyncApi
import ua.torreren.app.data.local.db.entity.UserEntity
import ua.torreren.app.data.model.MetroSession
import ua.torreren.app.data.network.selvono.data.request.SelvonoUserSyncRequest
import java.security.MessageDigest

/**
 * The signed-in user: one row kept locally, the device's push registration at the shop backend, and the
 * customer data synced from the user sync server (signed with the secret setting "user_sync_secret").
 */
class UserRepository(
    private val userDao: UserDao,
    private val shopService: ShopService,
    private val userSyncApi: UserSyncApi,
    private val syncSecret: String
) {
    private val syncStatus = MutableLiveData<Boolean>()
    private var registrationId: String? = null

    fun getUser(): LiveData<UserEntity> = userDao.observeById(USER_ID)

    fun getUserFlow(): Flow<UserEntity?> = userDao.getById(USER_ID)

    /** True once a sync brought customer data that differs from the stored one. */
    fun getSyncStatus(): MutableLiveData<Boolean> = syncStatus

    fun saveUser(user: UserEntity) = userDao.insert(user)

    suspend fun deleteUser() {
        val user = getUserFlow().firstOrNull() ?: return
        registrationId?.let { token ->
            runCatching { shopService.deleteDevice(MetroSession(user).token, mapOf("registration_id" to token)) }
        }
        userDao.deleteById(USER_ID)
    }

    suspend fun updateRegistrationId(token: String) {
        registrationId = token
        val user = getUserFlow().firstOrNull() ?: return
        try {
            shopService.registerDevice(MetroSession(user).token, mapOf("registration_id" to token))
        } catch (error: Throwable) {
            Log2.d(error)
        }
    }

    suspend fun verifyPhone() = syncUserWithServer()

    suspend fun syncUserWithServer() {
        val user = getUserFlow().firstOrNull() ?: return
        try {
            val request = SelvonoUserSyncRequest.create(user.cardHolder.toLong())
            val time = System.currentTimeMillis() / 1000
            val signature = sha1("$time$syncSecret${Gson().toJson(request)}$time")
            val data = userSyncApi.syncUser(time, signature, request).body()?.ops?.firstOrNull()?.dataResponse?.userData ?: return
            val synced = UserEntity.map(data, user.sid)
            if (synced.customerVatPayer != user.customerVatPayer || synced.customerTaxNumber != user.customerTaxNumber ||
                synced.customerName != user.customerName
            ) {
                saveUser(synced)
                syncStatus.postValue(true)
            }
        } catch (error: Throwable) {
            Log2.d(error)
        }
    }

    private fun sha1(text: String) =
        MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        const val USER_ID = 1L
    }
}
