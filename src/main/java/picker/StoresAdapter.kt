package picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseContainerBinding
import app.databinding.SelectedShopAddressBinding
import ua.torreren.app.R
import ua.torreren.app.data.local.db.entity.Shop

/** Shops of the store picker, by address; the selected shop has its own row with a mark. */
class StoresAdapter(private val shops: ArrayList<Shop>) : RecyclerView.Adapter<StoresAdapter.Holder>() {
    private var onShopClick: ((Shop) -> Unit)? = null

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnShopClickListener(listener: ((Shop) -> Unit)?) {
        onShopClick = listener
    }

    override fun getItemViewType(position: Int) = if (shops[position].isSelected) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == 1) R.layout.layout_item_users_shop_selected else R.layout.layout_item_users_shop
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val shop = shops[position]
        when (val binding = holder.binding) {
            is SelectedShopAddressBinding -> binding.titleText.text = shop.address
            is BaseContainerBinding -> binding.title.text = shop.address
        }
        holder.itemView.setOnClickListener { onShopClick?.invoke(shop) }
    }

    override fun getItemCount() = shops.size
}
