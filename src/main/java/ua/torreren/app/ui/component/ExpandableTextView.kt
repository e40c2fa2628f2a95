/*
 * Animates its own height between a line-limited and a full-text height of a child TextView each
 * time a visible child toggle view is clicked. The constructor reads styled attributes and
 * registers a global layout listener. On the first layout, that listener sets the starting height
 * to three lines and unregisters itself. onFinishInflate then finds the text and toggle children
 * by the attribute ids. A click flips expanded, measures a target with measureHeight and runs
 * ExpandAnimation, while isAnimating makes onInterceptTouchEvent swallow touches.
 */
package ua.torreren.app.ui.component

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.util2.dpToPx
import ua.torreren.app.R

/**
 * Expands and collapses its text view when the toggle view is clicked.
 *
 * Flow: We get text view height with limited maxLines -> We get text view's full height ->
 * ...Animate the height of this view while fading it in from the start alpha
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrSet, defStyle, defStyleRes), View.OnClickListener {

    companion object ToggleHelper {

        /**
         * Returns the pixel height of the first lines of textView plus its compound top and bottom
         * padding, and also sets its movement method and margins. With maxLines Int.MAX_VALUE the
         * whole text is measured: for 12 laid-out lines, scrolling is turned on, the height is
         * capped at 8 lines, and the margins are 30dp top and 100dp bottom. With maxLines 3 the
         * result is the top of line index 3, which is the bottom of the third line, and the
         * margins are zero.
         */
        private fun measureHeight(textView: TextView?, maxLines: Int = 3): Int {

            // More than 8 lines: the height is capped at 8 lines and the text scrolls

            var collapsedHeight = maxLines

            var visibleLines = 8

            val lineCount = if (maxLines == Int.MAX_VALUE) textView?.lineCount ?: 8 else maxLines

            if(lineCount > 8) {
                textView?.movementMethod = ScrollingMovementMethod()
            }
            else {
                textView?.movementMethod = null
                visibleLines = lineCount
            }

            // Margins depend on whether the full text is measured

            var layoutParams = textView?.layoutParams

            if(layoutParams == null){
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }

            if(layoutParams is FrameLayout.LayoutParams) {
                if (maxLines == Int.MAX_VALUE) layoutParams.setMargins(0, 30.dpToPx(), 0, 100.dpToPx()) else layoutParams.setMargins(0, 0, 0, 0)
                textView?.layoutParams = layoutParams
            }

            // minOf keeps the index within the laid-out lines, so short text yields the height of
            // all its lines.
            textView?.layout?.let { collapsedHeight = it.getLineTop(minOf(visibleLines, it.lineCount)) }
            return collapsedHeight + ((textView?.compoundPaddingTop ?: 0) + (textView?.compoundPaddingBottom ?: 0))

        }

        private fun applyAlpha(view: View?, ratio: Float) {
            view?.alpha = ratio
        }
    }

    private var isAnimating = false
    private var maxLines = 0

    private var expanded = true

    private var expandedHeight = 0

    private var collapsedHeight = 0

    private var animDuration = 0
    private var animAlphaStart = 0f
    private var moreString = ""
    private var ellipsisString = ""

    private var contentResId = 0
    private var toggleResId = 0

    var mTv: TextView? = null

    var mToggleView: View? = null

    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        onLayoutReady()
    }

    // To remove the OnGlobalLayout listener
    private fun removeLayoutListener() {
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    /**
     * After the flip, expanded true targets the maxLines-limited height. False targets the current
     * height, plus the full-text height minus the text view's height, plus the toggle's height:
     * 300 + 500 - 200 + 40 gives 640.
     */
    override fun onClick(view: View?) {

        if(mToggleView?.visibility != View.VISIBLE) return

        var targetExpandHeight: Int = 0

        expanded = !expanded

        isAnimating = true

        val expandAnimation: ExpandAnimation

        if(expanded) {
            expandedHeight = ToggleHelper.measureHeight(mTv, maxLines)
            expandAnimation = ExpandAnimation(
                this@ExpandableTextView,
                height,
                expandedHeight
            )
        }
        else {
            collapsedHeight = ToggleHelper.measureHeight(mTv, Int.MAX_VALUE)
            targetExpandHeight = height + collapsedHeight - (mTv?.height ?: 0) + (mToggleView?.height ?: 0)
            expandAnimation = ExpandAnimation(
                this@ExpandableTextView,
                height,
                targetExpandHeight
            )
        }

        expandAnimation.apply {
            // Setting this prevents the view from reverting back to the
            // height it was before the animation ran.
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                    // The text starts from the configured alpha
                    ToggleHelper.applyAlpha(this@ExpandableTextView, animAlphaStart)

                }

                override fun onAnimationEnd(animation: Animation) {
                    // Clearing isAnimating lets touches reach the children again. The label
                    // changes only if the toggle is an AppCompatTextView.
                    clearAnimation()

                    isAnimating = false

                    (mToggleView as? AppCompatTextView)?.text = if(expanded) {
                        ellipsisString
                    }
                    else
                        moreString

                }

                override fun onAnimationRepeat(animation: Animation) {
                    // Do Nothing
                }
            })
        }
        clearAnimation()
        startAnimation(expandAnimation)
    }

    init {
        readAttrs(attrSet)
        viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    // The initial height shows three lines of text
    private fun onLayoutReady(){
        // Removing the listener makes this one-time; otherwise each layout pass would reset the
        // height to three lines.
        val contentLayout = layoutParams

        contentLayout?.height = ToggleHelper.measureHeight(mTv)

        removeLayoutListener()
    }

    private fun bindViews() {
        // The content id must name a TextView child, or the cast fails; the lookup runs from
        // onFinishInflate, after children exist.
        mTv = findViewById<View>(contentResId) as TextView
        mToggleView = findViewById(toggleResId)

        mToggleView?.setOnClickListener(this)
    }
    private fun readAttrs(attrs: AttributeSet?) {

        // Defaults when absent are 8 for maxLines, 300 ms, 0.7 starting alpha, id 0 for both
        // children, and the more and ellipsis strings.
        val obtainedAttributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)

        maxLines = obtainedAttributes.getInt(6, 8)

        animDuration = obtainedAttributes.getInt(1, 300)

        animAlphaStart = obtainedAttributes.getFloat(0, 0.7f)

        contentResId = obtainedAttributes.getResourceId(5,0)
        toggleResId = obtainedAttributes.getResourceId(3,0)

        moreString = obtainedAttributes.getString(2) ?: resources.getString(R.string.more)
        ellipsisString = obtainedAttributes.getString(4) ?: resources.getString(R.string.ellipsis)

        obtainedAttributes.recycle()

    }

    /**
     * Steps the view's height from startHeight to endHeight over animDuration, and its alpha from
     * animAlphaStart to 1 unless that start is 1. From 300 to 640 with start alpha 0.7, an
     * interpolated time of 0.5 gives height 470 and alpha 0.85.
     */
    inner class ExpandAnimation(
        view: View,

        private val startHeight: Int,

        private val endHeight: Int

    ) : Animation() {

        private var animatedView: View? = view

        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation?
        ){
            val newHeight = (startHeight + (endHeight - startHeight) * interpolatedTime).toInt()

            if(animAlphaStart != 1f) ToggleHelper.applyAlpha(
                animatedView,
                animAlphaStart + (1f - animAlphaStart) * interpolatedTime
            )

            animatedView?.layoutParams?.height = newHeight
            animatedView?.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }

        init {
            duration = animDuration.toLong()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
    }

    /**
     * While animating, touches go to this view instead of its children, so the toggle cannot start
     * a second animation.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        // We intercept all touches when the animation is running
        return isAnimating

    }

}
