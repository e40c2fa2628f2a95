/*
 * Filters shops by a free-text query for an Android Filter. filterShops narrows the list word by
 * word, and createFilter wraps it so that an empty query returns the full list and every result is
 * handed to a callback.
 */
package shop

import android.widget.Filter
import ua.torreren.app.data.local.db.entity.Shop
import java.util.Locale

class ShopFilter {

    companion object {
        fun filterShops(items: List<Shop>, charString: String): List<Shop> {
            var filtered = items
            // The query is split on single spaces, and each word must appear in either the city or
            // the address, case-insensitively under the default locale. So "north main" keeps only
            // shops matching both words. An empty token from a double space matches every shop.
            charString.split(" ").forEach { earch ->
                filtered = filtered.filter {
                    it.city.lowercase(Locale.getDefault()).contains(
                        earch.lowercase(
                            Locale.getDefault()
                        )
                    ) || it.address.lowercase(Locale.getDefault()).contains(
                        earch.lowercase(
                            Locale.getDefault()
                        )
                    )
                }
            }
            return filtered
        }

        fun createFilter(items: List<Shop>, callbackUpdate: (List<Shop>) -> Unit): Filter {
            return object : Filter() {
                override fun performFiltering(charSequence: CharSequence): FilterResults {
                    val charString = charSequence.toString()
                    val filterResults = FilterResults()
                    filterResults.values = if (charString.isEmpty()) items else filterShops(
                        items,
                        charString
                    )
                    return filterResults
                }

                override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                    // Filter calls publishResults on the UI thread, and values is cast back to the
                    // list set in performFiltering.
                    callbackUpdate(filterResults.values as List<Shop>)
                }
            }
        }
    }
}
