/*
 * Inflates a card layout into itself and, on its first layout, resizes its children as fixed
 * percentages of the card mask image's measured size. The init block binds seven child views and
 * fails if any id is missing. onLayout sizes these views once, guarded by sized, then sets uniform
 * auto-sizing on the tip text.
 */
package ua.torreren.app.ui.component.cardview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import ua.torreren.app.R

class CardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : RelativeLayout(context,attrs,defStyleAttr,defStyleRes) {


    private val cardMask: ImageView
    private val fieldWrap: LinearLayout
    private val tipsBox: LinearLayout
    private val tipsTextViewBox: LinearLayout
    private val tipsTextViewTail: ImageView
    private val tipsTextView: TextView

    private val authCard: CardEditText

    val cardEditText: CardEditText
        get() = authCard

    /**
     * The params set in onLayout request another layout; this flag stops that pass from sizing
     * again.
     */
    private var sized = false
    /**
     * Top margin and tip box height use the mask height; left margin, field width and tail height
     * use its width.
     */
    private val marginTopPercent = 61.07
    private val marginLeftPercent = 3.2683
    private val fieldWrapWidthPercent = 76.94
    private val tipsTextViewTailPercent = 5.666
    private val tipsTextViewBoxHeightPercent = 10.57
    init {
        LayoutInflater.from(context).inflate(R.layout.card_view,this, true)
        cardMask = requireViewById(R.id.cardMask)
        fieldWrap = requireViewById(R.id.fieldWrap)
        authCard = requireViewById(R.id.authCard)
        tipsBox = requireViewById(R.id.tipsBox)
        tipsTextViewBox = requireViewById(R.id.tipsTextViewBox)
        tipsTextViewTail = requireViewById(R.id.tipsTextViewTail)
        tipsTextView = requireViewById(R.id.tipsTextView)
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (sized) {
            return
        } //its already sized

        //sets heights and widths of children and all margins accordingly

        val cardMaskWidth = cardMask.width

        val cardMaskHeight = cardMask.height

        val fieldWrapWidth = (cardMaskWidth * fieldWrapWidthPercent / 100).toInt()

        //card main widths and height

        cardMask.layoutParams = LayoutParams(cardMaskWidth, cardMaskHeight)

        // LinearLayout params imply the parent is a LinearLayout.
        setLayoutParams(LinearLayout.LayoutParams(cardMaskWidth, cardMaskHeight))

        //field widths and height
        val fieldWrapParams = LayoutParams(fieldWrapWidth, LayoutParams.WRAP_CONTENT)
        // For a 1000 by 600 px mask, the field is 769 wide with margins 32 left and 366 top. The
        // tips box shares that width and left margin, with a top margin of 6.
        fieldWrapParams.setMargins(
            (cardMaskWidth * marginLeftPercent / 100).toInt(),
            (cardMaskHeight * marginTopPercent / 100).toInt(), 0, 0
        )
        fieldWrap.layoutParams = fieldWrapParams

        //set tips params
        val tipsBoxparams = tipsBox.layoutParams as LayoutParams
        tipsBoxparams.width = fieldWrapWidth
        tipsBoxparams.height = LayoutParams.MATCH_PARENT
        tipsBoxparams.setMargins((cardMaskWidth * marginLeftPercent / 100).toInt(), cardMaskHeight / 100, 0, 0)
        tipsBox.layoutParams = tipsBoxparams

        //height of the tips arrow tail

        val tipsTextViewTailparams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            (cardMaskWidth * (tipsTextViewTailPercent - 0.5) / 100).toInt()
        )
        // For that mask, the tail is 1000 × (5.666 − 0.5) / 100 = 51 px tall and the tip box is 63
        // px.
        tipsTextViewTailparams.gravity = Gravity.CENTER_HORIZONTAL
        tipsTextViewTailparams.setMargins(0, 0, 0, 0)
        tipsTextViewTail.layoutParams = tipsTextViewTailparams

        val tipsTextViewBoxparams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            (cardMaskHeight * tipsTextViewBoxHeightPercent / 100).toInt()
        )
        tipsTextViewBox.layoutParams = tipsTextViewBoxparams

        //sets auto text size for tips
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            tipsTextView,
            10,
            100,
            1,
            1
        )
        // Tip text auto-sizes from 10 to 100 in steps of 1, unit 1 being dip in TypedValue.
        sized = true
    }


}
