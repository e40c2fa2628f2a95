/*
 * Abstract base for a layout with title, subtitle and action text views and a protected click
 * listener whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBindingBase extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    // the clear action under the name GroceryShoppingDialog uses
    public final AppCompatTextView tvClearList;
    protected View.OnClickListener clickListener;


    protected ThreeTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView actionText
        , AppCompatTextView subtitleText
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // tvClearList is the same object as actionText, so text or a listener set through one name
        // shows on the other.
        this.tvClearList = actionText;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);

}
