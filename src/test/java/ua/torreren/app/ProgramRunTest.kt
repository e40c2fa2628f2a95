package ua.torreren.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.repository.SignedInTest
import app.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ua.torreren.app.ui.splash.SplashActivity
import java.time.Duration

/**
 * The program as a person starts it: App, then SplashActivity with the stand-in servers up, then the screen
 * the splash opens. Prints what each screen shows (README: the run command).
 */
class ProgramRunTest : SignedInTest() {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "nothing happened" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(activity: Activity): List<String> {
        idleUntil { true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shown = texts(activity.window.decorView)
        println("== ${activity.javaClass.simpleName}\n" + shown.joinToString("\n") { "  $it" })
        return shown
    }

    private var opened: ActivityController<Activity>? = null

    /** Paused and gone, so that nothing of the screen runs on in the next test. */
    @After
    fun close() {
        opened?.pause()?.stop()?.destroy()
    }

    /** Runs the splash and opens the screen it starts. */
    private fun start(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash)
        idleUntil { splash.isFinishing }
        val next: Intent = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(next.component!!.className) as Class<Activity>
        opened = Robolectric.buildActivity(screen, next).setup()
        return opened!!.get()
    }

    @Test
    fun withoutAUserTheProgramOpensSignIn() {
        runBlocking { api<UserRepository>().deleteUser() }
        val screen = start()
        assertEquals("AuthorizationActivity", screen.javaClass.simpleName)
        assertTrue(show(screen).isNotEmpty())
    }

    @Test
    fun aSignedInUserGetsTheMainScreen() {
        val screen = start()
        assertEquals("MainActivity", screen.javaClass.simpleName)
        show(screen)
    }
}
