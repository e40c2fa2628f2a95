/*
 * Draws the drawable as a horizontal divider under each laid-out child except the last, across the
 * RecyclerView's width inside its left and right padding.
 */
package app.ui.decor

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DrawableDividerDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left: Int = parent.getPaddingLeft()
        val right: Int = parent.getWidth() - parent.getPaddingRight()
        // Stopping at childCount - 1 leaves out the last visible child, so 0 or 1 children draw
        // nothing.
        for (i in 0 until parent.getChildCount() - 1) {
            val child: View = parent.getChildAt(i)
            val params = child.getLayoutParams() as RecyclerView.LayoutParams
            val top = child.getBottom() + params.bottomMargin
            // A null divider gives height 0 and draws nothing.
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }
}
