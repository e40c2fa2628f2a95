package picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BasicRowBinding
import app.databinding.ListItemBinding
import ua.torreren.app.R
import ua.torreren.app.data.model.City

/** Cities of the city picker; the selected city has its own row with a mark. */
class CityAdapter(private val cities: ArrayList<City>, private val onCityClick: ((City) -> Unit)?) :
    RecyclerView.Adapter<CityAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) = if (cities[position].isSelected) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == 1) R.layout.layout_item_users_city_selected else R.layout.layout_item_users_city
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val city = cities[position]
        when (val binding = holder.binding) {
            is ListItemBinding -> binding.titleText.text = city.name
            is BasicRowBinding -> binding.titleText.text = city.name
        }
        holder.itemView.setOnClickListener { onCityClick?.invoke(city) }
    }

    override fun getItemCount() = cities.size
}
