package adapters

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import shop.ShopFilter
import ua.torreren.app.data.local.db.entity.Shop

/** Search suggestions of the shops map: shops whose city or address hold every typed word. */
class ShopSuggestionAdapter(context: Context, private val shops: List<Shop>) :
    ArrayAdapter<Shop>(context, android.R.layout.simple_dropdown_item_1line) {
    private var shown: List<Shop> = shops

    private val filter = ShopFilter.createFilter(shops) {
        shown = it
        notifyDataSetChanged()
    }

    override fun getCount() = shown.size

    override fun getItem(position: Int): Shop? = shown.getOrNull(position)

    override fun getFilter(): Filter = filter
}
