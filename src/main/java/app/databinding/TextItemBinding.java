/*
 * Declares the label, icon and container views of a text list item, for a concrete subclass to
 * bind a title and click listener. The title and listener live in protected fields, and only the
 * text has an abstract setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView label;


    public final androidx.appcompat.widget.AppCompatImageView iconView;


    public final LinearLayout container;

    protected TextItemBinding(Object bindingComponent, View root_view, int localFieldCount, androidx.appcompat.widget.AppCompatImageView iconView, LinearLayout container, androidx.appcompat.widget.AppCompatTextView label) {
        super(bindingComponent, root_view, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.label = label;
    }

    /**
     * Read and written only by subclasses; both stay null until a subclass assigns them.
     */
    protected String menuTitle;
    protected View.OnClickListener menuClickListener;

    public abstract void setText(String Text);

}
