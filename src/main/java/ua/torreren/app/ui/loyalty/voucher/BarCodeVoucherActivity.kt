package ua.torreren.app.ui.loyalty.voucher

import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.VoucherLoadingBinding
import app.di2.setting
import app.ui.BaseActivity
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import ua.torreren.app.R
import ua.torreren.app.data.model.Voucher

class BarCodeVoucherActivity : BaseActivity<VoucherLoadingBinding>() {

    // Function to get the status bar height
    private fun getStatusBarHeight(): Int {
        var result = 0
        // Get the statusBarHeight resource ID
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    // Function that physically rotates and positions the layout
    private fun rotateLayoutToLandscape() {
        // Let the window extend beyond the screen decorations
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // --- CALCULATION OF DIMENSIONS ---
        // For API 30+ (Android 11+)
        val windowMetrics: WindowMetrics
        val maxWidth: Int
        val maxHeight: Int

        // Checking the Android version to get the available screen size
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // Object for Android 11+
            windowMetrics = windowManager.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars() or
                            WindowInsets.Type.displayCutout() or
                            WindowInsets.Type.systemGestures()
                )

            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom
            val contentBounds = windowMetrics.bounds

            // Use the variables to set the maximum screen dimensions
            maxWidth = contentBounds.width() - insetsWidth
            // Only navigation bars, the cutout and gesture areas are subtracted here. Status bar
            // insets are not part of the type mask.
            maxHeight = contentBounds.height() - insetsHeight
        } else { // For API < 30

            // The old way (consider the maximum available dimensions of the window)
            val size = DisplayMetrics()
            // We use an old method, as getMetrics() is obsolete.
            @Suppress("DEPRECATION")
            this.windowManager?.defaultDisplay?.getMetrics(size)
            maxWidth = size.widthPixels
            // getStatusBarHeight returns 0 when the resource is missing, which leaves the full
            // display height.
            maxHeight = size.heightPixels - getStatusBarHeight()
        }

        // --- ROOT LAYOUT ---
        val root: ConstraintLayout = binding.rootLayout;

        root.rotation = 90f

        // Calculating the offset to center the rotated content:
        val horizontalOffset = (maxWidth - maxHeight) / 2 // Offset along the horizontal axis.
        val verticalOffset = (maxHeight - maxWidth) / 2 // Offset along the vertical axis.

        // Installing translations
        root.translationX = horizontalOffset.toFloat()
        root.translationY = verticalOffset.toFloat()

        // --- SETTING THE NEW SIZES ---
        // New Width = Maximum Height Screen
        // New Height = Maximum Width Screen

        // Get current LayoutParams and install new dimensions
        val params = root.layoutParams as FrameLayout.LayoutParams
        // Width and height are swapped because the root is turned 90 degrees. After rotation the
        // box then fills the portrait area.
        params.width = maxHeight
        params.height = maxWidth

        // The margin only takes effect with the requestLayout call below.
        params.topMargin = getStatusBarHeight()

        // Request a re-rendering of the layout
        root.requestLayout()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set brightness to maximum
        val layoutParams = window.attributes
        // A value of 1f is full brightness, and it applies only while this window is shown.
        layoutParams.screenBrightness = 1f
        window.attributes = layoutParams

        rotateLayoutToLandscape()

        binding.setVoucher(intent?.let {
            // The typed getParcelableExtra exists from API 33 on; older versions need the untyped
            // call.
            if (Build.VERSION.SDK_INT >= 33) it.getParcelableExtra("voucher", Voucher::class.java)
            else it.getParcelableExtra<Voucher>("voucher")
        })

        binding.setClickListener(closeClickListener)

        binding.executePendingBindings()
    }

    override fun onPause() {
        binding.shimmerLayout.stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (binding.shimmerLayout.isShimmerVisible) {
            binding.shimmerLayout.startShimmer()
        }
    }

    override fun onStart() {
        super.onStart()
        with(binding.shimmerLayout) {
            startShimmer()
        }
        // The barcode URL is formatted with the voucher's epc. If the extra is missing, null is
        // passed into the format instead.
        Picasso.get().load(
            setting(
                R.string.barcode_url,
                intent?.let {
                    if (Build.VERSION.SDK_INT >= 33) it.getParcelableExtra("voucher", Voucher::class.java)
                    else it.getParcelableExtra<Voucher>("voucher")
                }?.epc
            )
        ).into(binding.closeIcon, object : Callback {
            override fun onError(e: Exception?) {
                e?.printStackTrace()
            }

            override fun onSuccess() {
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.hideShimmer()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_barcode_voucher
    }

    /**
     * Each instance gets its own listener, which hands this activity to the shared handler.
     */
    private val closeClickListener = View.OnClickListener { view: View -> handleClick(this@BarCodeVoucherActivity, view) }

    companion object {
        private fun handleClick(activity: BarCodeVoucherActivity, view: View) {
            when (view.id) {
                // Both close views finish the activity, and any other id is ignored.
                R.id.cardClose, R.id.cardCloseIcon -> activity.finish()

                else -> {}
            }
        }
    }
}
