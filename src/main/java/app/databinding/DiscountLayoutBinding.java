package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the discount card (fragment_discount). It has no variables.
 */
public abstract class DiscountLayoutBinding extends ViewDataBinding {
    public final Group group;
    public final View notDiscount;
    public final TextView percent;
    public final AppCompatImageView placeholder;
    public final View statusBasic;
    public final AppCompatImageView statusIcon;
    public final TextView trademarkPercent;

    protected DiscountLayoutBinding(Object bindingComponent, View root, int localFieldCount, Group group,
            View notDiscount, TextView percent, AppCompatImageView placeholder, View statusBasic,
            AppCompatImageView statusIcon, TextView trademarkPercent) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.notDiscount = notDiscount;
        this.percent = percent;
        this.placeholder = placeholder;
        this.statusBasic = statusBasic;
        this.statusIcon = statusIcon;
        this.trademarkPercent = trademarkPercent;
    }
}
