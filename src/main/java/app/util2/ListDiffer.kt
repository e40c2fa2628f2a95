package app.util2

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** Tells an adapter what changed between two lists; sameItem says whether two entries are one item. */
object ListDiffer {
    @JvmStatic
    fun <T> dispatchDiff(adapter: RecyclerView.Adapter<*>, old: List<T>, new: List<T>, sameItem: (T, T) -> Boolean) =
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = sameItem(old[oldPosition], new[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
        }).dispatchUpdatesTo(adapter)

    /** The grocery list's form: a missing new list counts as empty. */
    @JvmStatic
    fun <T> applyDiff(adapter: RecyclerView.Adapter<*>, old: List<T>, new: List<T>?, sameItem: (T, T) -> Boolean) =
        dispatchDiff(adapter, old, new.orEmpty(), sameItem)

    @JvmStatic
    fun <T> diff(adapter: RecyclerView.Adapter<*>, old: List<T>, new: List<T>, sameItem: (T, T) -> Boolean) =
        dispatchDiff(adapter, old, new, sameItem)
}
