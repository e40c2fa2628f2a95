package app.pricetag;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DiscountType;
import app.databinding.PriceTagBinding;
import app.util2.PriceFormatKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ua.torreren.app.R;
import ua.torreren.app.data.model.PriceInfo;
import ua.torreren.app.data.model.Product;

public final class PriceTagAdapter extends RecyclerView.Adapter {
    public static final Companion companion = new Companion(null);

    private final ProductListener listener;
    private ArrayList items;

    public PriceTagAdapter(final ArrayList<Product> items, final ProductListener listener) {
        super();
        // The list is kept, not copied. updateProducts clears and refills it, so the caller sees
        // the same changes.
        this.items = items;
        this.listener = listener;
    }

    /**
     * Lets the inner holder reach the listener to pass it into the binding.
     */
    public static final ProductListener getListener(final PriceTagAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PriceTagViewHolder priceTagViewHolder = (PriceTagViewHolder) holder;
        bindHolder(priceTagViewHolder, position);
    }

    public final void updateProducts(ArrayList newProducts) {
        // If newProducts is this same list, clear empties it and nothing is added back.
        this.items.clear();
        this.items.addAll(newProducts);
        // Redraws every row. No diff is computed.
        this.notifyDataSetChanged();
    }

    public void bindHolder(PriceTagViewHolder holder, int position) {
        Object item = this.items.get(position);
        holder.bind((Product) item);
    }

    @Override
    public PriceTagViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_item_price_tag, parent, false);
        PriceTagBinding itemBinding = (PriceTagBinding) binding;

        return new PriceTagViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public interface ProductListener {
        void onProductClick(Product product);

        void onLinkClick(String link);
    }

    public final class PriceTagViewHolder extends RecyclerView.ViewHolder {

        private final PriceTagBinding binding;

        public PriceTagViewHolder(final PriceTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Shows the gradient and the "more" marker once the root layout's bottom reaches the action layout's bottom.
        private static final void updateGradientVisibility(final PriceTagViewHolder holder) {
            int[] rootLocation = new int[2];
            for (var index = 0; index < 2; ++index) {
                rootLocation[index] = 0;
            }
            holder.binding.rootLayout.getLocationOnScreen(rootLocation);
            // Bottom edge in screen pixels, e.g. root top 100 and height 400 give 500.
            int rootBottom = rootLocation[1] + holder.binding.rootLayout.getHeight();
            int[] actionLocation = new int[2];
            for (var index = 0; index < 2; ++index) {
                actionLocation[index] = 0;
            }
            holder.binding.actionLayout.getLocationOnScreen(actionLocation);
            // With the action layout at top 300 and height 250 its bottom is 550, which is past
            // 500, so both views become GONE. Otherwise they are VISIBLE.
            if (rootBottom >= actionLocation[1] + holder.binding.actionLayout.getHeight()) {
                View v = holder.binding.transparentGradient;
                v.setVisibility(View.VISIBLE);
                v = holder.binding.priceTagMoreView;
                v.setVisibility(View.VISIBLE);
            } else {
                View v = holder.binding.transparentGradient;
                v.setVisibility(View.GONE);
                v = holder.binding.priceTagMoreView;
                v.setVisibility(View.GONE);
            }
        }

        // Adds one price row per PriceInfo, each constrained below the previous one.
        private final void bindPrices(final Product product, final PriceTagBinding productBinding) {
            // Holders are recycled, so rows from the previous product must be removed or they
            // would pile up.
            productBinding.priceLayout.removeAllViews();
            Context context = productBinding.priceLayout.getContext();
            // The first row is tied to the top of priceLayout itself. Later rows are tied
            // to the bottom of the previous price view.
            int lastElementId = productBinding.priceLayout.getId();
            if (!product.getDiscountType().isEmpty()) {
                // Only the first discount type chooses the icon.
                DiscountType discountType = (DiscountType) CollectionsKt.first(product.getDiscountType());
                this.bindDiscountIcon(discountType);
            }
            ImageView imageView = productBinding.favoriteImage;
            Collection discountTypes = product.getDiscountType();
            int visibility;
            if (!discountTypes.isEmpty()) {
                visibility = View.VISIBLE;
            } else {
                // INVISIBLE keeps the icon's space, so the layout does not shift between
                // products with and without discounts.
                visibility = View.INVISIBLE;
            }
            imageView.setVisibility(visibility);
            int leftMargin = context.getResources().getDimensionPixelSize(
                    R.dimen.margin_start_layout_dialog_product_details_text_old_price);
            int index = 0;
            int lastSideToEdge = ConstraintSet.TOP;
            for (Object element : product.getPrice()) {
                int currentIndex = index;
                index = index + 1;
                if (currentIndex < 0) {
                    // Throws once more than Integer.MAX_VALUE elements have been counted.
                    CollectionsKt.throwIndexOverflow();
                }

                PriceInfo priceInfo = (PriceInfo) element;
                final boolean hasOldPrice = priceInfo.getOldPrice() != null;
                Integer oldPriceViewId = null;
                if (priceInfo.getOldPrice() != null) {
                    TextView oldPriceView = this.createOldPriceView(
                            PriceFormatKt.formatPrice(priceInfo.getOldPrice()));
                    oldPriceViewId = oldPriceView.getId();
                    productBinding.priceLayout.addView(oldPriceView,
                            new ConstraintLayout.LayoutParams(-2, -2));
                }
                TextView priceView = this.createPriceView(PriceFormatKt.formatPrice(priceInfo.getPrice()), hasOldPrice);
                // -2 is WRAP_CONTENT for both dimensions.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ConstraintLayout.LayoutParams(-2, -2);
                // Indent the price only when an old price sits before it.
                marginLayoutParams.setMarginStart(hasOldPrice ? leftMargin : 0);
                productBinding.priceLayout.addView(priceView, marginLayoutParams);
                TextView countView = this.createCountView(priceInfo.getCount(), priceInfo.getPackType());
                productBinding.priceLayout.addView(countView, new ConstraintLayout.LayoutParams(-2, -2));
                ConstraintSet constraintSet = new ConstraintSet();
                // Cloned after the views are added so their generated ids are known. The set is
                // applied on every row.
                constraintSet.clone(productBinding.priceLayout);
                if (oldPriceViewId != null) {
                    // The old price is centred vertically on the price and chained start-to-end with
                    // it.
                    constraintSet.connect(oldPriceViewId.intValue(), ConstraintSet.TOP, priceView.getId(), ConstraintSet.TOP);
                    int oldPriceId = oldPriceViewId.intValue();
                    constraintSet.connect(oldPriceId, ConstraintSet.BOTTOM, priceView.getId(), ConstraintSet.BOTTOM);
                    constraintSet.connect(oldPriceViewId.intValue(), ConstraintSet.START, productBinding.priceLayout.getId(), ConstraintSet.START);
                    constraintSet.connect(oldPriceViewId.intValue(), ConstraintSet.END, priceView.getId(), ConstraintSet.START);
                    constraintSet.connect(priceView.getId(), ConstraintSet.START, oldPriceViewId.intValue(), ConstraintSet.END);
                } else {
                    constraintSet.connect(priceView.getId(), ConstraintSet.START, productBinding.priceLayout.getId(), ConstraintSet.START);
                }
                constraintSet.connect(priceView.getId(), ConstraintSet.TOP, lastElementId, lastSideToEdge);
                // The count shares the price's baseline and starts at the price's end.
                constraintSet.connect(countView.getId(), ConstraintSet.BASELINE, priceView.getId(), ConstraintSet.BASELINE);
                constraintSet.connect(countView.getId(), ConstraintSet.START, priceView.getId(), ConstraintSet.END);
                constraintSet.applyTo(productBinding.priceLayout);
                // The next row is placed below this price view.
                lastElementId = priceView.getId();
                lastSideToEdge = ConstraintSet.BOTTOM;
            }
        }

        private final TextView createCountView(final int count, final String packType) {
            TextView textView = new TextView(binding.getRoot().getContext());
            textView.setIncludeFontPadding(false);
            // A unique id is needed for ConstraintSet.connect to address the view.
            textView.setId(View.generateViewId());
            textView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.primaryGrey));
            // packType must be non-null. It is lowercased with the device's default locale.
            String text = binding.getRoot().getContext().getString(R.string.product_details_count, String.valueOf(count), packType.toLowerCase(Locale.getDefault()));
            textView.setText(text);
            Typeface typeface = ResourcesCompat.getFont(binding.getRoot().getContext(), R.font.sf_pro_text_regular);
            textView.setTypeface(typeface);
            // Unit 0 means pixels, matching getDimension's pixel value. Passing it as sp would
            // scale the size twice.
            textView.setTextSize(0, binding.getRoot().getContext().getResources().getDimension(R.dimen.text_14));
            return textView;
        }

        private final TextView createOldPriceView(final String price) {
            TextView textView = new TextView(binding.getRoot().getContext());
            textView.setId(View.generateViewId());
            textView.setIncludeFontPadding(false);
            textView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorText));
            textView.setText(price);
            Typeface typeface = ResourcesCompat.getFont(binding.getRoot().getContext(), R.font.sf_pro_text_regular);
            textView.setTypeface(typeface);
            // strike-through
            textView.setPaintFlags(textView.getPaintFlags() | 16);
            textView.setTextSize(0, binding.getRoot().getContext().getResources().getDimension(R.dimen.text_16));
            return textView;
        }

        private final TextView createPriceView(final String price, final boolean hasOldPrice) {
            TextView textView = new TextView(binding.getRoot().getContext());
            textView.setId(View.generateViewId());
            int colorId;
            textView.setIncludeFontPadding(false);
            Context context = binding.getRoot().getContext();
            if (hasOldPrice) {
                // Discounted prices, those with an old price, use the promo colour.
                colorId = R.color.colorPromo;
            } else {
                colorId = R.color.colorText;
            }
            textView.setTextColor(ContextCompat.getColor(context, colorId));
            String text = binding.getRoot().getContext().getString(R.string.product_details_price, price);
            textView.setText(text);
            Typeface typeface = ResourcesCompat.getFont(binding.getRoot().getContext(), R.font.sf_pro_text_semibold);
            textView.setTypeface(typeface);
            textView.setTextSize(0, binding.getRoot().getContext().getResources().getDimension(R.dimen.text_16));
            return textView;
        }

        private final void bindDiscountIcon(final DiscountType discountType) {
            // A null discountType throws NullPointerException. Any type not listed leaves the icon
            // from the previous bind.
            switch (discountType) {
                case PROMO:
                    this.setDiscountIcon(R.drawable.ic_promo_label);
                    break;
                case SELLOUT:
                    this.setDiscountIcon(R.drawable.ic_discount);
                    break;
                case WHOLESALE:
                    this.setDiscountIcon(R.drawable.ic_wholesale);
                    break;
                default:
                    break;
            }

        }

        private final void setDiscountIcon(final int iconRes) {
            PriceTagBinding itemBinding = binding;
            ImageView iconView = itemBinding.favoriteImage;
            Drawable drawable = ContextCompat.getDrawable(itemBinding.getRoot().getContext(), iconRes);
            iconView.setImageDrawable(drawable);
        }

        public final void bind(final Product item) {
            binding.setVariable(13, item);
            binding.setVariable(10, getListener(PriceTagAdapter.this));
            this.bindPrices(item, binding);
            ViewTreeObserver observer = binding.actionLayout.getViewTreeObserver();
            // Screen positions are only valid after layout, so the gradient check waits for the
            // global layout pass.
            observer.addOnGlobalLayoutListener(() -> {
                updateGradientVisibility(PriceTagViewHolder.this);
            });
            // Applies the variables now instead of on the next frame, so a recycled row never
            // shows the previous product.
            binding.executePendingBindings();
        }
    }
}
