/*
 * Abstract data-binding base for a selected shop address row, holding its container, icon and
 * title views with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectedShopAddressBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;

    /**
     * The icon comes before the container in the argument order, unlike the field order.
     */
    protected SelectedShopAddressBinding(final Object bindingComponent, final View view, final int n, final AppCompatImageView iconImage, final LinearLayout container, final AppCompatTextView titleText) {
        super(bindingComponent, view, n);
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
    }
}
