/*
 * Shows one product in a full-screen-ish dialog and lets the user add it to or remove it from the
 * shopping list. onCreate inflates the layout, binds it with data binding and calls bindProduct.
 * bindProduct fills the binding, rebuilds the price rows in priceContainer, sizes the window and
 * asks ShoppingRepository whether the barcode is already stored. The answer decides which of the
 * two buttons is visible. Button clicks run repository calls in main-dispatcher coroutines and
 * feed the result back into updateButtonsState. The click listener exists only while the dialog is
 * attached to a window.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.adapters.DiscountType
import app.databinding.ProductDetailBinding
import app.repository.ShoppingRepository
import app.util2.formatPrice
import ua.torreren.app.R
import ua.torreren.app.data.model.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class ProductDetailsDialog(val product: Product, context: Context, private val shoppingRepository: ShoppingRepository) :
    Dialog(context, R.style.TransparentDialogTheme), View.OnClickListener,
    CoroutineScope {

    private lateinit var binding: ProductDetailBinding

    /**
     * Each read builds a new context with a fresh SupervisorJob, so coroutines launched through
     * this scope share no parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + SupervisorJob()

    /**
     * Used by onCreate and updateProduct. Repeated calls are fine because addPriceViews empties
     * the container first. The availability check runs last and finishes asynchronously, so the
     * buttons may update after the dialog is drawn.
     */
    private fun bindProduct(product: Product) {
        binding.product = product
        binding.executePendingBindings() // Обновить привязки
        val rootLayout = binding.priceContainer
        addPriceViews(product, rootLayout)
        adjustWindowSize()
        checkAvailability(product.barcode)
    }

    /**
     * Each price item becomes one row: an optional struck-through old price, the price, and a
     * count label. Rows stack vertically: the first price's top is tied to the container's top,
     * and each later price's top to the previous price's bottom. For example, with two items, row
     * two's price top connects to row one's price bottom.
     */
    private fun addPriceViews(product: Product, rootLayout: ConstraintLayout) {
        rootLayout.removeAllViews() // Удалили все View из ConstraintLayout

        val context = rootLayout.context
        var baseViewId = rootLayout.id
        var baseTopMarginType = ConstraintSet.TOP

        // Only the first discount type picks the badge. An empty list hides ivPromo entirely.
        if (product.discountType.isNotEmpty()) {
            showDiscountBadge(product.discountType.first())
        }

        binding.ivPromo.isVisible = product.discountType.isNotEmpty()

        val marginStartDp = context.resources.getDimensionPixelSize(R.dimen.margin_start_layout_dialog_product_details_text_old_price)

        product.price.forEach { priceItem ->
            val hasOldPrice = priceItem.oldPrice != null
            var oldPriceViewId: Int? = null

            // Добавление старой цены, если она есть
            if (hasOldPrice) {
                // The not-null assertion relies on the hasOldPrice check above.
                val oldPriceTextView = priceItem.oldPrice!!.formatPrice().createOldPriceView()
                oldPriceViewId = oldPriceTextView.id
                rootLayout.addView(oldPriceTextView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT))
            }

            // Добавление основной цены View
            val priceTextView = priceItem.price.formatPrice().createPriceView(hasOldPrice)
            priceTextView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                // The price shifts right only when an old price sits to its left.
                marginStart = if (hasOldPrice) marginStartDp else 0 // Отступ, если есть старая цена
            }
            rootLayout.addView(priceTextView)

            // Добавление View для информации о количестве и типе упаковки
            val countTextView = createCountView(priceItem.count, priceItem.packType)
            rootLayout.addView(countTextView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT))

            // Настройка ConstraintSet для правильного разметки элементов
            val constraintSet = ConstraintSet().apply {
                // Cloning copies the constraints of every view added so far, so applying the set
                // keeps earlier rows in place.
                clone(rootLayout)

                // The old price is centred vertically on the price and linked start-to-end with
                // it, forming a horizontal pair anchored at the container start.
                if (oldPriceViewId != null) {
                    connect(oldPriceViewId, ConstraintSet.TOP, priceTextView.id, ConstraintSet.TOP)
                    connect(oldPriceViewId, ConstraintSet.BOTTOM, priceTextView.id, ConstraintSet.BOTTOM)
                    connect(oldPriceViewId, ConstraintSet.START, rootLayout.id, ConstraintSet.START)
                    connect(oldPriceViewId, ConstraintSet.END, priceTextView.id, ConstraintSet.START)
                    connect(priceTextView.id, ConstraintSet.START, oldPriceViewId, ConstraintSet.END)
                } else {
                    connect(priceTextView.id, ConstraintSet.START, rootLayout.id, ConstraintSet.START)
                }

                // Связь верха основной цены с базовым View
                connect(priceTextView.id, ConstraintSet.TOP, baseViewId, baseTopMarginType)

                // Привязка расположения информации о количестве
                connect(countTextView.id, ConstraintSet.BASELINE, priceTextView.id, ConstraintSet.BASELINE)
                connect(countTextView.id, ConstraintSet.START, priceTextView.id, ConstraintSet.END)

                applyTo(rootLayout) // Применение изменений
            }

            // The next row is placed below this row's price view, not below its count or old
            // price.
            baseViewId = priceTextView.id
            baseTopMarginType = ConstraintSet.BOTTOM
        }
    }




    /**
     * For example, count 3 and packType "BOX" pass "3" and "box" into the product_details_count
     * string.
     */
    private fun createCountView(count: Int, packType: String): TextView {
        return TextView(context).apply {
            id = View.generateViewId()
            setTextColor(ContextCompat.getColor(context, R.color.primaryGrey))
            text = context.getString(R.string.product_details_count, count.toString(), packType.lowercase(Locale.getDefault()))
            typeface = ResourcesCompat.getFont(context, R.font.sf_pro_text_regular)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_14))
            includeFontPadding = false
        }
    }

    private fun String.createOldPriceView(): TextView {
        return TextView(context).apply {
            id = View.generateViewId()
            setTextColor(ContextCompat.getColor(context, R.color.colorText))
            text = this@createOldPriceView
            typeface = ResourcesCompat.getFont(context, R.font.sf_pro_text_regular)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_16))
            // Adds the strike-through flag while keeping the existing paint flags.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            includeFontPadding = false
        }
    }

    private fun String.createPriceView(hasOldPrice: Boolean): TextView {
        return TextView(context).apply {
            id = View.generateViewId()
            // A price that has an old price is coloured as a promotion.
            setTextColor(ContextCompat.getColor(context, if (hasOldPrice) R.color.colorPromo else R.color.colorText))
            text = context.getString(R.string.product_details_price, this@createPriceView)
            typeface = ResourcesCompat.getFont(context, R.font.sf_pro_text_semibold)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_16))
            includeFontPadding = false
        }
    }

    private fun checkAvailability(barcode: String) {
        // Runs on the main dispatcher, so the repository result is applied to the views on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            val isAvailable = shoppingRepository.isProductPresent(barcode)
            updateButtonsState(isAvailable)
        }
    }

    /**
     * The first button (add) shows when the product is absent, the second (remove) when it is
     * present. Both become clickable again, undoing the disabling done in onClick.
     */
    private fun updateButtonsState(isAvailable: Boolean) {
        binding.firstButton.isVisible = !isAvailable
        binding.secondButton.isVisible = isAvailable
        binding.secondButton.isClickable = true
        binding.firstButton.isClickable = true
    }

    private fun showDiscountBadge(discountType: DiscountType) {
        // Other discount types leave the current image unchanged.
        when (discountType) {
            DiscountType.PROMO -> setPromoImage(R.drawable.ic_promo_label)
            DiscountType.SELLOUT -> setPromoImage(R.drawable.ic_discount)
            DiscountType.WHOLESALE -> setPromoImage(R.drawable.ic_wholesale)
            else -> {}
        }
    }

    private fun setPromoImage(resId: Int) {
        binding.ivPromo.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }


    private fun adjustWindowSize() {
        val displayMetrics = context.resources.displayMetrics
        window?.attributes?.apply {
            // 90% of the screen; on a 1080-pixel-wide display the width becomes 972.
            width = (displayMetrics.widthPixels * 0.9).toInt()
            height = (displayMetrics.heightPixels * 0.9).toInt()
        }
        // Reassigning the attributes makes the window apply the changed width and height.
        window?.attributes = window?.attributes
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binding the listener on attach and clearing it on detach keeps the binding from holding
        // the dialog while it is detached.
        binding.clickListener = this
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnAddProduct -> {
                // The add button is disabled while saving. A returned id greater than 0 counts as
                // saved and switches to the remove button.
                CoroutineScope(Dispatchers.Main).launch {
                    binding.firstButton.isClickable = false
                    val id = shoppingRepository.saveProduct(product)
                    updateButtonsState(id > 0)
                }

            }
            R.id.btnRemoveProduct -> {
                // Here the remove button is disabled before the coroutine starts. A true result
                // means the product is gone, so the add button is shown again.
                binding.secondButton.isClickable = false
                CoroutineScope(Dispatchers.Main).launch {
                    val removed = shoppingRepository.deleteByBarcode(product.barcode)
                    updateButtonsState(!removed)
                }
            }
            R.id.ivClose -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_product_details)
        // Binds the already inflated dialogRoot view rather than inflating a new one. A null
        // binding becomes an IllegalStateException.
        binding = DataBindingUtil.bind<ProductDetailBinding>(findViewById<View>(R.id.dialogRoot)!!)
            ?: throw IllegalStateException()
        bindProduct(product)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.clickListener = null
    }

    /**
     * A null product is ignored and the current contents stay.
     */
    fun updateProduct(product: Product?) {
        if (product != null) {
            bindProduct(product)
        }
    }
}
