/*
 * Shows VoucherItem rows through data binding and works as a single-selection list. Each row is
 * inflated from item_nominal_voucher and bound to its item. Clicking a row sets the selected flag
 * on the clicked item and clears it on every other item, then refreshes the whole list so every
 * visible row is rebound with its new flag.
 */
package app.voucher.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SimpleCardBinding;
import kotlin.jvm.internal.Intrinsics;
import app.voucher.VoucherItem;

import ua.torreren.app.R;

import java.util.ArrayList;

public final class NominalVoucherAdapter
        extends RecyclerView.Adapter<NominalVoucherAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy, so selection flags are written onto the caller's items
     * and changes the caller makes show up on the next refresh.
     */
    private final ArrayList<VoucherItem> items;

    public NominalVoucherAdapter(ArrayList<VoucherItem> items) {
        super();

        Intrinsics.checkNotNullParameter(items, "items");

        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_nominal_voucher, parent, false);

        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");

        // The cast relies on the generated binding for item_nominal_voucher being a
        // SimpleCardBinding.
        return new ViewHolder((SimpleCardBinding) viewDataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Object target = items.get(position);
        Intrinsics.checkNotNullExpressionValue(target, "get(...)");

        holder.bind((VoucherItem) target);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView consults this only when stable ids are enabled on the adapter.
        return items.get(position).getId();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final SimpleCardBinding binding;

        public ViewHolder(SimpleCardBinding binding) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        // Marks only the clicked item as selected
        private static final void onItemClicked(NominalVoucherAdapter adapter, VoucherItem model,
                                                View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(model, "$model");

            for(VoucherItem item : adapter.items) {

                // areEqual is a null-safe equals. Clicking B in [A, B, C] leaves A false, B true
                // and C false. Items that are equal to each other would all become selected.
                item.setSelected(Intrinsics.areEqual(item, model));
            }

            // A full refresh is used because the click can change the flag of any row, not only
            // the clicked one.
            adapter.notifyDataSetChanged();
        }

        public final void bind(final VoucherItem model) {
            Intrinsics.checkNotNullParameter(model, "model");

            // The listener captures the model given at bind time. Rebinding a recycled holder
            // replaces the listener, so a click always refers to the item currently shown.
            this.binding.voucherNominalLayout.setOnClickListener(
                    view -> onItemClicked(NominalVoucherAdapter.this, model, view));
            this.binding.setVariable(9, model);
            // Applies the binding at once, so a recycled row does not briefly show the previous
            // item's data.
            this.binding.executePendingBindings();
        }
    }
}
