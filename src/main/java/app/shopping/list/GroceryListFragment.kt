/*
 * Shows the grocery list in a RecyclerView and passes each adapter callback (edit, check, rename,
 * delete, drag, swap) to ShoppingViewModel or an activity-scoped ProductNameViewModel.
 * onViewCreated builds the adapter, the touch helper and the layout manager, then asks for
 * categories; onViewReady observes product clicks, categories, events and product replacements,
 * and each one skips null values. Opening or closing the keyboard scrolls to the end and shows or
 * hides the bottom navigation, but only while the listener is registered: between onResume and
 * onPause, and not while the rename dialog is showing. The scroll position is stored in the
 * arguments on pause and restored by the next render. Both the clear and the delete confirmations
 * go through a single confirmDialog field.
 */
package app.shopping.list

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import app.adapters.KeyboardUtils
import app.databinding.ListPlaceholderBinding
import app.dialogs.ProductNameDialog
import app.dialogs.StatusDialog
import app.dialogs.StatusDialog.StatusType.DELETE_BOUGHT
import app.product.ProductNameViewModel
import app.shop.BaseMainFragment
import app.util2.ListDiffer
import app.ui.FunctionObserver
import keyboard.KeyboardListener
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import shopping.ui.ListItem
import shopping.ui.ShoppingItemDecoration
import shopping.ui.ShoppingListAdapter
import touch.ProductTouchCallback
import ua.torreren.app.R
import ua.torreren.app.data.model.shopping.PersonalProduct
import ua.torreren.app.data.model.shopping.ShoppingProduct
import ua.torreren.app.ui.user_shopping.ChildFocusLinearLayoutManager

class GroceryListFragment : BaseMainFragment<ListPlaceholderBinding, ShoppingViewModel>() {

    /**
     * Shared by showClearConfirmDialog and showDeleteConfirmDialog. Its dismiss listener sets it
     * back to null, so the next request builds a new dialog.
     */
    private var confirmDialog: StatusDialog? = null
    /**
     * Set to true after the rename dialog is cancelled or dismissed. The next keyboard callback,
     * open or close, resets it and returns without scrolling, so only one event is skipped even
     * when both cancel and dismiss fire.
     */
    private var suppressScroll = false

    /**
     * Keyboard open shows the bottom navigation and keyboard close hides it. Each one also posts a
     * scroll to the end of the list.
     */
    private val visibilityListener = object : KeyboardListener {
        override fun onOpened() {
            if (suppressScroll) {
                suppressScroll = false
                return
            }
            scrollToEndAndShow()
        }

        override fun onClosed() {
            if (suppressScroll) {
                suppressScroll = false
                return
            }
            scrollToEndAndHide()
        }
    }

    override fun createViewModel(): ShoppingViewModel = getViewModel<ShoppingViewModel>()

    override fun onPause() {
        super.onPause()
        // The listener is removed here and added back in onResume(), so keyboard events only drive
        // scrolling between those two calls.
        mainController?.keyboardDetector?.removeKeyboardListener(visibilityListener)
        mainController?.hideBottomNavigation()

        // Store scroll position
        val layoutManager = binding.recyclerView.layoutManager
        // The state is saved only when a layout manager exists and the fragment has arguments.
        // newInstance always supplies a Bundle for this.
        if (layoutManager != null) {
            val scrollState = layoutManager.onSaveInstanceState()
            val currentArgs = arguments
            currentArgs?.putParcelable("SCROLL_STATE", scrollState)
        }
    }

    override fun onResume() {
        super.onResume()
        mainController?.keyboardDetector?.addKeyboardListener(visibilityListener)
    }

    private fun scrollToEndAndShow() {
        // The scroll is posted 100 ms later, but the bottom navigation is shown at once.
        binding.recyclerView.postDelayed({
            scrollToLastItem()
        }, 100)
        mainController?.showBottomNavigation()
    }

    private fun scrollToLastItem() {
        // The target is the adapter's item count, for example position 5 for five rows, or 0 when
        // no adapter is set.
        binding.recyclerView.smoothScrollToPosition(
            binding.recyclerView.adapter?.itemCount ?: 0
        )
    }

    private fun hideKeyboard() {
        val context = context ?: return
        val view = view ?: return

        KeyboardUtils.hideKeyboard(
            context,
            view
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ShoppingListAdapter()
        // The same adapter instance is given to the touch callback, and the drag listener below
        // starts drags on this helper.
        val adapterCallback = ProductTouchCallback(adapter)
        val touchHelper = ItemTouchHelper(adapterCallback)
        touchHelper.attachToRecyclerView(binding.recyclerView)

        adapter.setEditListener { product -> requestRemoveProduct(product) }
        adapter.setChangeListener { requestShowProductEditor() }
        adapter.setTextListener { editText -> openKeyboard(editText) }
        adapter.setPersonalClickListener { personal -> requestSaveProduct(personal) }
        adapter.setCheckListener { product -> requestUpdateProduct(product) }
        adapter.setClickListener { product -> requestChangeProductName(product) }
        adapter.setDeleteListener { product -> requestMakeInactive(product) }
        adapter.setDragListener { holder -> touchHelper.startDrag(holder) }
        adapter.setSwapListener { a, b -> requestMoveProduct(a, b) }

        binding.recyclerView.run {
            val lm = ChildFocusLinearLayoutManager(context)
            layoutManager = lm
            this.adapter = adapter

            addItemDecoration(ShoppingItemDecoration())
            // With no item animator, notifyDataSetChanged and notifyItemChanged redraw rows
            // without animation.
            itemAnimator = null
        }

        viewModel.reloadCategories(view.context)
    }

    override fun onViewReady() {
        // The flow is activity-scoped, so clicks sent from elsewhere in the activity arrive here.
        // Each one adds the product through openProduct.
        val openProductData = getActivityViewModel<ProductNameViewModel>().productClicks()
        openProductData?.observe(viewLifecycleOwner, FunctionObserver<ShoppingProduct?> {
            if (it != null) {
                openProduct(it)
            }
        })

        val categoriesData = viewModel.categoriesLive
        categoriesData?.observe(viewLifecycleOwner, FunctionObserver<List<ListItem?>?> {
            if (it != null) {
                renderProducts(it)
            }
        })

        val eventData = viewModel.events
        eventData?.observe(viewLifecycleOwner, FunctionObserver<GroceryEvent?> {
            if (it != null) {
                handleEvent(it)
            }
        })

        val replaceData = viewModel.getProductEvents()
        replaceData?.observe(viewLifecycleOwner, FunctionObserver<ShoppingProduct?> {
            if (it != null) {
                replaceProduct(it)
            }
        })
    }

    private fun renderProducts(products: List<ListItem?>?) {
        val adapter = binding.recyclerView.adapter as ShoppingListAdapter

        // The equality-based diff runs against the adapter's current items before they are
        // replaced. The full list swap and notifyDataSetChanged follow, whatever the diff
        // reported.
        ListDiffer.applyDiff(
            adapter,
            adapter.items,
            products,
            { oldItem, newItem -> oldItem == newItem }
        )

        adapter.items.clear()
        adapter.items.addAll(products as MutableList<ListItem>)
        adapter.notifyDataSetChanged()

        // The saved scroll state is applied after the new rows are in place and then removed, so
        // only the first render after a pause restores it.
        val args = arguments
        if (args != null) {
            // On API 33 and newer the typed getParcelable overload is used.
            val recyclerState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("SCROLL_STATE", Parcelable::class.java)
            } else {
                // Suppress deprecation warning for older APIs
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("SCROLL_STATE")
            }

            recyclerState?.let {
                binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
            }
            args.remove("SCROLL_STATE")
        }
    }

    private fun handleEvent(event: GroceryEvent?) {
        // Events other than these two are ignored.
        when (event) {
            is HideKeyboardEvent -> {
                hideKeyboard()
            }
            is ItemAddedEvent -> {
                // An added item triggers two chained 100 ms delays: one before the row is
                // refreshed and one before the scroll.
                binding.recyclerView.postDelayed({
                    scrollToNewItem()
                }, 100)
            }
            else -> {}
        }
    }

    private fun scrollToNewItem() {
        val adapter = binding.recyclerView.adapter as ShoppingListAdapter
        // Refresh the row before the last one, then scroll to the end
        adapter.notifyItemChanged(adapter.items.size - 1 - 1)

        // With four items, the refreshed row is index 2, the one before the last. The scroll to
        // the end runs another 100 ms later.
        binding.recyclerView.postDelayed({
            scrollToLastItemAfterAdd()
        }, 100)
    }

    private fun scrollToLastItemAfterAdd() {
        binding.recyclerView.smoothScrollToPosition(
            binding.recyclerView.adapter?.itemCount ?: 0
        )
    }

    private fun openProduct(product: ShoppingProduct) {
        // Nothing is added when the fragment has no context.
        context?.let {
            viewModel.addProduct(it, product)
        }
    }

    private fun replaceProduct(product: ShoppingProduct) {
        val adapter = binding.recyclerView.adapter as ShoppingListAdapter

        // Rows are matched by equality with the emitted product, and rows that are not ProductItem
        // never match. The product is passed as the change payload, and nothing happens when no
        // row matches.
        val index = adapter.items.indexOfFirst {
            (it as? ListItem.ProductItem)?.product == product
        }
        if (index >= 0) {
            adapter.notifyItemChanged(index, product)
        }
    }

    private fun openKeyboard(editText: EditText) {
        KeyboardUtils.showKeyboard(editText)
    }

    private fun scrollToEndAndHide() {
        binding.recyclerView.postDelayed({
            scrollToLastItemAfterHide()
        }, 100)
        mainController?.hideBottomNavigation()
    }

    private fun scrollToLastItemAfterHide() {
        binding.recyclerView.smoothScrollToPosition(
            binding.recyclerView.adapter?.itemCount ?: 0
        )
    }

    private fun requestChangeProductName(product: ShoppingProduct) {
        // Only personal products can be renamed. Taps on other products do nothing.
        if (!product.isPersonalProduct) return
        val context = context ?: return

        val dialog = ProductNameDialog(product.name, context)
        // The dialog's show, cancel and dismiss callbacks toggle the keyboard listener and the
        // bottom navigation around the dialog's lifetime.
        dialog.setOnShowListener { onNameDialogShown(it) }
        dialog.setOnCancelListener { onNameDialogCancelled(it) }
        dialog.setOnDismissListener { onNameDialogDismissed(it) }
        dialog.setAcceptListener(object : ProductNameDialog.OnAcceptListener {
            override fun onAccept(name: String) {
                viewModel.renameProduct(product, name)
            }
        })
        dialog.show()
    }

    /**
     * Removing the listener while the dialog is open keeps the dialog's own keyboard from
     * scrolling the list.
     */
    private fun onNameDialogShown(di: DialogInterface?) {
        mainController?.keyboardDetector?.removeKeyboardListener(visibilityListener)
        mainController?.showBottomNavigation()
    }

    private fun onNameDialogCancelled(di: DialogInterface?) {
        // The flag is set before the listener is added back, so the keyboard event that follows
        // the dialog's close is skipped.
        suppressScroll = true
        mainController?.keyboardDetector?.addKeyboardListener(visibilityListener)
        mainController?.hideBottomNavigation()
    }

    private fun onNameDialogDismissed(di: DialogInterface?) {
        suppressScroll = true
        mainController?.keyboardDetector?.addKeyboardListener(visibilityListener)
        mainController?.hideBottomNavigation()
    }

    private fun requestMakeInactive(product: ShoppingProduct) {
        // Besides marking the product as bought, it posts the product to the activity-scoped
        // productEdits flow.
        viewModel.markAsBought(product)

        getActivityViewModel<ProductNameViewModel>().productEdits().postValue(product)
    }

    private fun requestMoveProduct(firstPosition: ShoppingProduct, secondPosition: ShoppingProduct) {
        // The viewModel reorders the two products by swapping their timestamps.
        viewModel.swapTimestamps(firstPosition, secondPosition)
    }

    private fun requestRemoveProduct(product: ShoppingProduct) {
        val context = context ?: return

        val confirmationMessage = context.getString(R.string.delete_bought_product, product.name)

        showDeleteConfirmDialog(confirmationMessage, product)
    }

    /**
     * If the dialog is already showing, its message and result listener are replaced and it is not
     * shown a second time. Only a DELETE_BOUGHT result clears the categories.
     */
    fun showClearConfirmDialog() {
        val context = context ?: return

        // An existing dialog is reused; each request sets its own message, type and result.
        if (confirmDialog == null) {
            confirmDialog = StatusDialog(context)
            confirmDialog!!.create()
        }
        if (confirmDialog != null) {
            confirmDialog!!.setResultListener(object : StatusDialog.ResultListener {
                override fun onResult(type: StatusDialog.StatusType) {
                    if (type === DELETE_BOUGHT) {
                        viewModel.clearCategories()
                    }
                }
            })
            val confirmationMessage = context.getString(R.string.dialog_confirm_clear_grocery_list)

            confirmDialog!!.showMessage(confirmationMessage, DELETE_BOUGHT)
            confirmDialog!!.setDismissListener { confirmDialog = null }

            if (!confirmDialog!!.isShowing()) {
                confirmDialog!!.show()
            }
        }
    }

    private fun requestSaveProduct(product: PersonalProduct) {
        context?.let {
            viewModel.addPersonalProduct(it, product)
        }
    }

    private fun requestShowProductEditor() {
        context?.let {
            viewModel.addBlankPersonalProduct(it)
        }
    }

    private fun requestUpdateProduct(product: ShoppingProduct) {
        viewModel.saveProduct(product)
    }

    /**
     * When there is no existing dialog and no context, nothing is shown. Otherwise the result
     * listener captures this product, so a DELETE_BOUGHT result removes the product from the
     * latest request.
     */
    private fun showDeleteConfirmDialog(message: String, product: ShoppingProduct) {
        // A delete request reuses an existing dialog and sets the product it removes.
        if (confirmDialog == null) {
            context?.let {
                confirmDialog = StatusDialog(it)
                confirmDialog?.create()
            }
        }

        confirmDialog?.let { unwrappedDialog ->
            unwrappedDialog.setResultListener(object : StatusDialog.ResultListener {
                override fun onResult(type: StatusDialog.StatusType) {
                    if (type === DELETE_BOUGHT) {
                        viewModel.removeProduct(product)
                    }
                }
            })
            unwrappedDialog.showMessage(message, DELETE_BOUGHT)
            unwrappedDialog.setDismissListener { confirmDialog = null }

            if (!unwrappedDialog.isShowing()) {
                unwrappedDialog.show()
            }
        }
    }

    /**
     * An empty list is returned while the categories LiveData has no value.
     */
    fun getCurrentProducts(): List<ListItem> =
        viewModel.categoriesLive.value ?: ArrayList()

    override fun getLayoutId(): Int
        = R.layout.fragment_grocery_list
    override fun getVariableId(): Int?
        = 17
    override fun getDestinationId(): Int
        = 0

    companion object {
        /**
         * The empty arguments Bundle gives onPause a place to store the scroll state.
         */
        fun newInstance(): Fragment {
            val fragment: Fragment = GroceryListFragment()
            fragment.arguments = Bundle()

            return fragment
        }
    }
}
