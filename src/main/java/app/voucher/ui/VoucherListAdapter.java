/*
 * Shows one fixed "create" row followed by one row per Voucher. Each voucher row uses an unused or
 * used layout, chosen by whether it has a use date. getItemCount and getItemViewType agree on a
 * one-row offset: position 0 is the create row, and any other position p maps to items[p - 1].
 * onCreateViewHolder inflates one layout per type, and onBindViewHolder dispatches by holder
 * class, subtracting the same offset. The view model reaches the create and unused rows, and the
 * tier decides a flag on the create row.
 */
package app.voucher.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActionButtonBinding;
import app.databinding.VoucherCardBinding;
import app.databinding.VoucherTriangleBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import loyalty.LoyaltyViewModel;

import ua.torreren.app.R;
import ua.torreren.app.data.model.Voucher;

import java.util.List;

public final class VoucherListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    // The first row is the "create" item, so voucher positions are shifted by one
    private static final int COUNT = 1;
    public static final int TYPE_CREATE = 0;
    public static final int TYPE_UNUSED = 1;
    public static final int TYPE_USED = 2;
    /**
     * Held by reference. updateItems clears and refills this same list, so the caller's list
     * changes along with the adapter.
     */
    private final List<Voucher> items;
    private final LoyaltyViewModel viewModel;
    /**
     * May be null. It is only compared with the null-safe areEqual, so a null tier counts as not
     * matching.
     */
    private final String tier;

    public VoucherListAdapter(List<Voucher> items, LoyaltyViewModel viewModel, String tier) {
        super();

        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        this.items = items;
        this.viewModel = viewModel;
        this.tier = tier;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        RecyclerView.ViewHolder viewHolder;
        ViewDataBinding viewDataBinding;

        // 0 gives the create layout and 1 the unused layout. Every other value, including
        // TYPE_USED, falls to the used layout.
        switch(viewType) {
            case 0:
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                viewDataBinding = DataBindingUtil.inflate(layoutInflater,
                        R.layout.layout_item_vouchers_create, parent, false);

                Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");

                viewHolder = new CreateViewHolder((ActionButtonBinding) viewDataBinding);
                break;
            case 1:
                layoutInflater = LayoutInflater.from(parent.getContext());
                viewDataBinding = DataBindingUtil.inflate(layoutInflater,
                        R.layout.layout_item_vouchers_unused, parent, false);

                Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");

                viewHolder = new UnusedViewHolder((VoucherCardBinding) viewDataBinding);
                break;
            default:
                layoutInflater = LayoutInflater.from(parent.getContext());
                viewDataBinding = DataBindingUtil.inflate(layoutInflater,
                        R.layout.layout_item_vouchers_used, parent, false);

                Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");

                viewHolder = new UsedViewHolder((VoucherTriangleBinding) viewDataBinding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The dispatch uses the holder's class rather than the view type. Position 3 binds
        // items[2] because of the one-row offset.
        if(holder instanceof CreateViewHolder) {
            ((CreateViewHolder) holder).bind();
        } else if(holder instanceof UnusedViewHolder) {
            ((UnusedViewHolder) holder).bind(this.items.get(position - COUNT));
        } else if(holder instanceof UsedViewHolder) {
            ((UsedViewHolder) holder).bind(this.items.get(position - COUNT));
        }
    }

    @Override
    public int getItemCount() {
        // With no vouchers there is one row, the create row. With 4 vouchers there are 5 rows.
        return this.items.size() + COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the create row; a voucher with a use date is TYPE_USED.
        if (position == 0) {
            return TYPE_CREATE;
        }
        // Position 1 reads items[0], the first voucher.
        String usedAt = this.items.get(position - COUNT).getUsedAt();
        // A null use date and an empty one both count as unused. Any non-empty value makes the row
        // TYPE_USED.
        return usedAt == null || usedAt.isEmpty() ? TYPE_UNUSED : TYPE_USED;
    }

    public final void updateItems(List<Voucher> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.items.clear();
        this.items.addAll(newItems);
        // A full refresh is needed because the row count and the type of every voucher row may
        // have changed.
        notifyDataSetChanged();
    }

    public final class CreateViewHolder
            extends RecyclerView.ViewHolder {
        private final ActionButtonBinding binding;

        public CreateViewHolder(ActionButtonBinding binding) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public final void bind() {
            // The label's visibility is recalculated only when this row is bound, for example
            // after the full refresh in updateItems.
            if(VoucherListAdapter.this.items.isEmpty()) {
                this.binding.labelText.setVisibility(View.GONE);
            } else {
                this.binding.labelText.setVisibility(View.VISIBLE);
            }

            // The flag is true only for the exact, case-sensitive string "Basic". It is false for
            // any other tier and for null.
            this.binding.setVariable(7, Intrinsics.areEqual(VoucherListAdapter.this.tier, "Basic"));
            // Gives the create row's layout the same view model that unused rows receive.
            this.binding.setVariable(17, VoucherListAdapter.this.viewModel);
            this.binding.executePendingBindings();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public final class UnusedViewHolder
            extends RecyclerView.ViewHolder {
        private final VoucherCardBinding binding;

        public UnusedViewHolder(VoucherCardBinding binding) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public final void bind(final Voucher model) {
            Intrinsics.checkNotNullParameter(model, "model");

            // Unused rows get both the voucher and the view model.
            this.binding.setVariable(11, model);
            this.binding.setVariable(17, VoucherListAdapter.this.viewModel);
            this.binding.executePendingBindings();
        }
    }

    public final class UsedViewHolder
            extends RecyclerView.ViewHolder {
        private final VoucherTriangleBinding binding;

        public UsedViewHolder(VoucherTriangleBinding binding) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public final void bind(Voucher model) {
            Intrinsics.checkNotNullParameter(model, "model");

            // Used rows get only the voucher, with no view model.
            this.binding.setVariable(11, model);
            this.binding.executePendingBindings();
        }
    }
}
