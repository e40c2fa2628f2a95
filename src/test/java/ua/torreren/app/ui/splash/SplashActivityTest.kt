package ua.torreren.app.ui.splash

import android.os.Looper
import app.repository.SignedInTest
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.droidsonroids.gif.GifDrawable
import app.repository.UserRepository
import java.time.Duration

/** The splash plays the logo, then goes to sign-in without a stored user and to the main screen with one. */
class SplashActivityTest : SignedInTest() {

    private fun nextScreen(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.binding.splashAnimation.drawable is GifDrawable)
        val end = System.currentTimeMillis() + 10_000
        while (!splash.isFinishing) {
            check(System.currentTimeMillis() < end) { "the splash stayed" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun storedUserGoesToTheMainScreen() {
        assertEquals("ua.torreren.app.ui.main.MainActivity", nextScreen())
    }

    @Test
    fun noUserGoesToSignIn() {
        kotlinx.coroutines.runBlocking { api<UserRepository>().deleteUser() }
        assertEquals("ua.torreren.app.ui.auth.AuthorizationActivity", nextScreen())
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).recordedEvents.map { it.first }
        assertTrue(events.toString(), events.any { it.contains("reg_screen", ignoreCase = true) })
    }
}
