package app.catalog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CatalogItemBinding;
import app.ui.CallbackHolder;
import app.util2.ListDiffer;

import java.util.ArrayList;
import java.util.List;

import ui.catalog.CatalogViewHolder;

import ua.torreren.app.R;
import ua.torreren.app.data.local.db.entity.CatalogItem;

public final class CatalogAdapter extends RecyclerView.Adapter {
    private final ArrayList items = new ArrayList();
    private final CallbackHolder viewPool = new CallbackHolder();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CatalogViewHolder catalogViewHolder = (CatalogViewHolder) holder;
        bindHolder(catalogViewHolder, position);
    }

    public final CallbackHolder getViewPool() {
        return viewPool;
    }

    public void bindHolder(final CatalogViewHolder holder, int position) {
        Object item = this.items.get(position);
        holder.bind((CatalogItem) item);
    }

    @Override
    public CatalogViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        // With a null parent, the item root's layout attributes are not resolved against the
        // RecyclerView.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.layout_item_catalog, null, false);
        CatalogItemBinding catalogBinding = (CatalogItemBinding) binding;

        // Every holder shares this single CallbackHolder, the one getViewPool returns.
        CallbackHolder pool = viewPool;

        return new CatalogViewHolder(catalogBinding, pool);
    }

    public final void updateItems(List items) {
        // The diff must run against the old contents, so it is dispatched before they are
        // replaced. Rows match by id only. The caller's list is copied, not kept.
        ListDiffer.dispatchDiff(this, this.items, items, CatalogItemComparator.ID_COMPARATOR);
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
