/*
 * Abstract data-binding holder for a layout with an action button, a container, an image, a logo
 * and two text views. The constructor hands the binding component and root to ViewDataBinding,
 * then stores each view in a public final field. Subclasses implement setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActionBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final android.widget.LinearLayout container;
    public final AppCompatImageView actionImage;
    public final ImageView logo;
    public final TextView title;
    public final TextView description;
    protected View.OnClickListener clickListener;

    /**
     * Arguments are matched by position: button becomes actionButton and icon becomes actionImage,
     * so callers must pass the views in exactly this order.
     */
    protected BaseActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
        , LinearLayout container
        , AppCompatImageView icon
        , ImageView logo
        , TextView title
        , TextView description
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = button;
        this.container = container;
        this.actionImage = icon;
        this.logo = logo;
        this.title = title;
        this.description = description;
    }

    /**
     * Abstract, so each concrete binding decides how the listener reaches its views; clickListener
     * is the protected slot it can use.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
