package keyboard

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyboardWatcherTest {
    @Test
    fun listenersHearOnlyWhenMoreThanAShareOfTheRootIsHidden() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).also(activity::setContentView)
        val heard = mutableListOf<String>()
        val watcher = KeyboardWatcher(activity, root)
        watcher.addKeyboardListener(object : KeyboardListener {
            override fun onOpened() { heard += "opened" }
            override fun onClosed() { heard += "closed" }
        })
        watcher.startListening()
        val visible = Rect().also { activity.window.decorView.getWindowVisibleDisplayFrame(it) }.bottom
        fun layout(height: Int) {
            root.layout(0, 0, 100, height)
            root.viewTreeObserver.dispatchOnGlobalLayout()
        }
        layout(visible + visible / 10)
        layout(visible * 2)
        layout(visible * 2)
        layout(visible)
        assertEquals(listOf("opened", "closed"), heard)
    }
}
