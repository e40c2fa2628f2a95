/*
 * Abstract base for a list item layout with three text views and two variables, a click listener
 * and an ApiForbiddenItemUi. It only holds the views and the protected variable fields; subclasses
 * implement the two setters and fill those fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ua.torreren.app.data.model.loyalty.ApiForbiddenItemUi;

public abstract class ForbiddenItemBindingBase extends ViewDataBinding {
    public final AppCompatTextView itemTitleText;
    public final AppCompatTextView itemDescText;
    public final AppCompatTextView itemActionText;
    protected View.OnClickListener clickListener;
    protected ApiForbiddenItemUi forbiddenItem;


    /**
     * The views arrive in title, description, action order under the parameter names primaryText,
     * secondaryText and tertiaryText.
     */
    protected ForbiddenItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView primaryText
        , AppCompatTextView secondaryText
        , AppCompatTextView tertiaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTitleText = primaryText;
        this.itemDescText = secondaryText;
        this.itemActionText = tertiaryText;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setItem(ApiForbiddenItemUi Item);

}
