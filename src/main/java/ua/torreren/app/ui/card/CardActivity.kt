/*
 * Shows the user's card. It observes the user from UserRepository and writes the phone, card
 * number with its barcode bitmap, full name, customer name and tax text into the bound views. On
 * non-tablets the card container is turned 90 degrees and resized to fill the screen sideways. A
 * true sync status opens StatusDialog once, brightness is forced to full, and closeCard tracks an
 * event before finishing.
 */
package ua.torreren.app.ui.card

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.BaseActivity
import app.databinding.AbstractCardActivityBinding
import app.dialogs.StatusDialog
import app.repository.UserRepository
import org.koin.android.ext.android.getKoin as componentScope
import ua.torreren.app.R
import ua.torreren.app.data.local.db.entity.UserEntity
import app.adapters.CardEvent
import app.adapters.CardTracker
import utils.createBarcode
import utils.dpToPx
import utils.spToPx

class CardActivity : BaseActivity<AbstractCardActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_card

    private val tracker: CardTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        componentScope().get(CardTracker::class, null, null)
    }

    /**
     * getIdentifier returns 0 when the platform has no status_bar_height dimension, so the height
     * falls back to 0 in that case.
     */
    private fun getStatusBarHeight(): Int {
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) {
            return resources.getDimensionPixelSize(resId)
        }
        return 0
    }

    private fun adjustLayoutRotation() {
        // Lets the window lay out past the system bar limits before the rotated card is sized and
        // positioned.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        val displayMetrics = DisplayMetrics()
        val screenWidth: Int
        val screenHeight: Int

        // On API 30 and up the size is the window bounds minus navigation-bar and cutout insets,
        // read ignoring visibility so hidden bars still count. Older APIs use display metrics
        // minus the status bar height.
        if (Build.VERSION.SDK_INT >= 30) {
            val metrics: WindowMetrics = windowManager.currentWindowMetrics

            val windowInsets: WindowInsets = metrics.windowInsets

            val insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )
            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom

            val bounds = metrics.bounds
            val size = Size(bounds.width() - insetsWidth, bounds.height() - insetsHeight)

            screenWidth = size.width
            screenHeight = size.height
        } else {
            @Suppress("DEPRECATION")
            windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            screenWidth = displayMetrics.widthPixels
            screenHeight = displayMetrics.heightPixels - getStatusBarHeight()
        }

        val view: ConstraintLayout = binding.topCard
        val offsetRotation = 90f

        // Rotation pivots on the view centre, so the view gets swapped dimensions and is shifted
        // to centre it. For example, a 1080x2000 area gives a 2000x1080 view whose centre
        // (1000,540) moves by (-460,460) to (540,1000). Integer division drops half a pixel when
        // the difference is odd.
        view.rotation = offsetRotation
        view.translationX = ((screenWidth - screenHeight) / 2).toFloat()
        view.translationY = ((screenHeight - screenWidth) / 2).toFloat()

        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = screenWidth
        layoutParams.width = screenHeight
        layoutParams.topMargin = getStatusBarHeight()
        view.requestLayout()
    }

    private val viewModel: UserRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        componentScope().get(UserRepository::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!resources.getBoolean(R.bool.isTablet)) {
            adjustLayoutRotation()
        }

        viewModel.getUser().observe(this) { self ->
            setPhone("+${self.phone}")
            setCardNumber(self.cardNumber)
            setFullName(self.getFullName())

            setCustomer(self)
            setTaxInclude(self.isTaxInclude())
        }
        viewModel.getSyncStatus().observe(this) { yes ->
            if (yes) {
                // The flag is reset before the dialog opens so that a stored true is not
                // redelivered when the observer re-attaches, which would show the dialog again.
                viewModel.getSyncStatus().value = false
                StatusDialog.Companion(null).show(this)
            }
        }

        window.attributes = window.attributes.apply {
            // Overrides brightness for this window only; the system setting is left as it is.
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        }
    }

    override fun onPause() {
        super.onPause()
        // The binding holds the activity only between onResume and onPause.
        binding.activity = null
    }

    override fun onResume() {
        super.onResume()
        binding.activity = this
    }

    private fun setFullName(fullName: String) {
        binding.codeText.text = fullName
    }

    private fun setCustomer(value: UserEntity) {
        binding.balanceText.visibility = value.visibilityCustomerName()
        binding.balanceText.text = value.customerName
    }

    private fun setTaxInclude(value: Boolean) {
        val context = binding.root.context ?: return
        binding.expiryText.text = if (value) {
            context.getString(R.string.card_description_tax_include)
        } else {
            context.getString(R.string.card_description_tax_not_include)
        }
    }

    private fun setPhone(value: String) {
        binding.levelText.text = value
    }

    private fun setCardNumber(value: String) {
        binding.nameText.text = value
        // Barcode size depends on the device type: tablets use 78dp by 15sp and phones use 76sp by
        // 40dp, passed through dpToPx/spToPx before createBarcode.
        val widthDP = if (resources.getBoolean(R.bool.isTablet)) {
            dpToPx(this, 78f)
        } else {
            spToPx(this, 76f)
        }
        val heightDP = if (resources.getBoolean(R.bool.isTablet)) {
            spToPx(this, 15f)
        } else {
            dpToPx(this, 40f)
        }
        val bmp = createBarcode(value, widthDP, heightDP)
        binding.iconRight.setImageBitmap(bmp)
    }

    // =============================================================================================
    // Events

    fun closeCard() {
        // The event is recorded first, then finish() closes the screen.
        tracker.track(CardEvent.CARD_CLOSE_PRESSED)
        finish()
    }
}
