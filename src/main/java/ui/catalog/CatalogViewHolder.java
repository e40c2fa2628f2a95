/*
 * Binds one CatalogItem to a data-binding row inside a RecyclerView and attaches the shared
 * CallbackHolder as that row's handler.
 */
package ui.catalog;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CatalogItemBinding;

import app.ui.CallbackHolder;

import ua.torreren.app.data.local.db.entity.CatalogItem;

public final class CatalogViewHolder extends RecyclerView.ViewHolder {
    private final CatalogItemBinding binding;
    private final CallbackHolder events;

    public CatalogViewHolder(CatalogItemBinding binding, final CallbackHolder events) {
        // The binding's root view becomes this holder's itemView.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(events, "events");
        this.binding = binding;
        this.events = events;
    }

    public final void bind(CatalogItem catalog) {
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        this.binding.setItem(catalog);
        this.binding.setCatalogHandler(this.events);
        // Runs the pending binding expressions now instead of on the next frame, so a recycled row
        // shows its new item at once.
        this.binding.executePendingBindings();
    }
}
