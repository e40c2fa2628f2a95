package app.repository

import android.os.Looper
import api.NetworkTest
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import ua.torreren.app.data.local.db.AppDatabase
import ua.torreren.app.data.local.db.entity.UserEntity

/** The app with the stand-in servers, and a signed-in user with a card the shop backend knows. */
abstract class SignedInTest : NetworkTest() {
    @Before
    fun signIn() {
        api<UserRepository>().saveUser(UserEntity(1, 501, "active", 380501112233, "Olena", "Koval", "Petrivna", "2000000000015",
            "10015", "7001", 9001, "olena.koval@example.com", "3f0c8a52-sid-7001", null, null, null))
    }

    @After
    fun closeDatabase() = api<AppDatabase>().close()

    /** Delivers what the repositories posted to their LiveData. */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
