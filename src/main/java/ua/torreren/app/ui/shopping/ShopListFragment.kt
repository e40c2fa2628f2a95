package ua.torreren.app.ui.shopping

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ExternalIntentsKt.openMap
import app.databinding.AbstractShopItemBinding
import app.databinding.AbstractShopListBinding
import app.shop.BaseDialogFragment
import app.ui.shops.ShopsViewModel
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import ua.torreren.app.R
import ua.torreren.app.data.local.db.entity.Shop

/** The shops map as a list (the map's "list" item): a tap shows the shop's card on the map, the route button opens the route. */
class ShopListFragment : BaseDialogFragment<AbstractShopListBinding, ShopsViewModel>() {

    override fun getLayoutId() = R.layout.fragment_shop_list

    override fun getVariableId(): Int? = null

    override fun getDestinationId() = R.id.shopListFragment

    override fun createViewModel(): ShopsViewModel = getActivityViewModel()

    override fun onViewReady() {
        binding.shopRecycler.layoutManager = LinearLayoutManager(context)
        viewModel.shops.observe(viewLifecycleOwner) { binding.shopRecycler.adapter = ShopAdapter(it.orEmpty()) }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_map)?.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.menu_map) findNavController().navigateUp() else super.onOptionsItemSelected(item)

    private inner class ShopAdapter(private val shops: List<Shop>) : RecyclerView.Adapter<ShopAdapter.Holder>() {
        inner class Holder(val binding: AbstractShopItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AbstractShopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val shop = shops[position]
            setShop(shop)
            executePendingBindings()
            root.setOnClickListener {
                viewModel.selectShopById(shop.id)
                findNavController().navigateUp()
            }
            fab.setOnClickListener { openMap(it.context, shop.lat, shop.lng) }
        }

        override fun getItemCount() = shops.size
    }
}
