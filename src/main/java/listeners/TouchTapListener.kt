package listeners

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/** Reports single taps on a view; other touches pass through. */
abstract class TouchTapListener(context: Context) : View.OnTouchListener {
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent) = onSingleTap()
    })

    abstract fun onSingleTap(): Boolean

    override fun onTouch(v: View, event: MotionEvent) = detector.onTouchEvent(event)
}
