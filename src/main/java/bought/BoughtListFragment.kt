/*
 * Shows the bought products in a RecyclerView and sends the user's actions on them to
 * BoughtListViewModel. onViewCreated builds the adapter, connects the swipe, drag and swap
 * callbacks and starts loading the categories. onViewReady observes the view model's
 * categoriesLive and the activity's product edits, and each list update goes to showProducts. The
 * scroll position goes into the fragment arguments in onPause, is restored once on the next list
 * update and is then removed.
 */
package bought

import shopping.ui.ListItem
import shopping.ui.ShoppingItemDecoration
import shopping.ui.ShoppingListAdapter as ShoppingProductAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.shop.BaseMainFragment
import app.databinding.AbstractBoughtRecyclerBinding
import app.dialogs.StatusDialog
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.product.ProductNameViewModel as ShoppingViewModel
import touch.ProductTouchCallback
import ua.torreren.app.R
import ua.torreren.app.data.model.shopping.ShoppingProduct
import app.util2.ListDiffer
import app.ui.FunctionObserver

class BoughtListFragment : BaseMainFragment<AbstractBoughtRecyclerBinding, BoughtListViewModel>() {
    /**
     * Built on the first showClearBoughtDialog call and reused after that; it is set back to null
     * only after a DELETE_BOUGHT result, so the next call builds a new dialog.
     */
    private var confirmDialog: StatusDialog? = null

    private fun showProducts(list: List<ListItem>) {
        val adapter = binding.boughtRecycler.adapter as ShoppingProductAdapter
        // The diff runs while adapter.items still holds the old list, so it has to come before the
        // clear and addAll below.
        ListDiffer.diff(adapter, adapter.items, list) { left, right -> left == right }
        adapter.items.clear()
        adapter.items.addAll(list)
        // The scroll state is restored only after the new items are in the adapter, so the layout
        // manager has rows to scroll to.
        val args = arguments
        if (args != null) {
            // API 33 and later use the typed getParcelable overload; older versions fall back to
            // the untyped one.
            val state = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("SCROLL_STATE", Parcelable::class.java)
            } else {
                args.getParcelable<Parcelable>("SCROLL_STATE")
            }
            state?.let { binding.boughtRecycler.layoutManager?.onRestoreInstanceState(it) }
            // The key is removed after one use, so later list updates keep the user's current
            // position instead of jumping back.
            args.remove("SCROLL_STATE")
        }
    }

    /**
     * Does nothing if the fragment has no context, for example when it is detached.
     */
    private fun openProductDetails(product: ShoppingProduct) {
        val context = context
        if (context != null) {
            viewModel.addProduct(context, product)
        }
    }

    /**
     * Marks the product active in this fragment's model, then posts it to the activity-scoped
     * ShoppingViewModel through productClicks.
     */
    private fun requestMakeProductActive(product: ShoppingProduct) {
        viewModel.markActive(product)
        val shoppingModel = getActivityViewModel<ShoppingViewModel>()
        shoppingModel.productClicks().postValue(product)
    }

    fun showClearBoughtDialog() {
        val context = context ?: return
        if (confirmDialog == null) {
            val dialog = StatusDialog(context)
            dialog.create()
            dialog.setResultListener(object : StatusDialog.ResultListener {
                override fun onResult(type: StatusDialog.StatusType) {
                    if (type === StatusDialog.StatusType.DELETE_BOUGHT) {
                        viewModel.clearBought()
                        confirmDialog = null
                    }
                }
            })
            confirmDialog = dialog
        }
        // The message is set again on every call, including when the cached dialog is reused, and
        // show is skipped if the dialog is already visible.
        val head = confirmDialog
        if (head != null) {
            head.showMessage(
                context.getString(R.string.dialog_confirm_clear_bought_list),
                StatusDialog.StatusType.DELETE_BOUGHT
            )
            if (!head.isShowing) {
                head.show()
            }
        }
    }

    // Keeps the list's scroll position in the arguments so it can be restored when the list is shown again.
    override fun onPause() {
        super.onPause()
        binding.boughtRecycler.layoutManager?.let { manager ->
            val state = manager.onSaveInstanceState()
            val args: Bundle? = arguments
            args?.putParcelable("SCROLL_STATE", state)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ShoppingProductAdapter()
        // The touch helper and the adapter share the same ProductTouchCallback, so swipes and
        // drags reach the listeners set below.
        val callback = ProductTouchCallback(adapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.boughtRecycler)
        adapter.setDeleteListener(::requestMakeProductActive)
        adapter.setDragListener { viewHolder -> touchHelper.startDrag(viewHolder) }
        adapter.setSwapListener(::requestMoveProduct)
        binding.boughtRecycler.layoutManager = LinearLayoutManager(binding.boughtRecycler.context)
        binding.boughtRecycler.adapter = adapter
        binding.boughtRecycler.addItemDecoration(ShoppingItemDecoration())
        val context = view.context
        // Loading only starts here; the results arrive through categoriesLive, which onViewReady
        // observes.
        viewModel.reloadCategories(context)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bought
    }

    override fun getVariableId(): Int? {
        return 17
    }

    override fun onViewReady() {
        val shoppingModel = getActivityViewModel<ShoppingViewModel>()
        val product = shoppingModel.productEdits()
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and not when the fragment is.
        product?.observe(viewLifecycleOwner, FunctionObserver { product ->
            if (product != null) {
                openProductDetails(product)
            }
        })
        val categories = viewModel.categoriesLive
        categories?.observe(viewLifecycleOwner, FunctionObserver { categories ->
            if (categories != null) {
                showProducts(categories)
            }
        })
    }

    override fun getDestinationId(): Int {
        return 0
    }

    override fun createViewModel(): BoughtListViewModel {
        return getViewModel<BoughtListViewModel>()
    }

    companion object Factory {
        fun newInstance(): Fragment {
            val frg: Fragment = BoughtListFragment()
            // Gives the fragment an empty arguments Bundle so that onPause has somewhere to store
            // the scroll state; if arguments were null, the position would not be kept.
            frg.arguments = Bundle()
            return frg
        }
    }

    /**
     * Called by the adapter's swap listener when a drag moves one item past another.
     */
    private fun requestMoveProduct(itemTo: ShoppingProduct, itemFrom: ShoppingProduct) {
        viewModel.swapTimestamps(itemTo, itemFrom)
    }
}
