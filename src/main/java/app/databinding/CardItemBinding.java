/*
 * Keeps the CardView and its image for a card layout, plus protected mText and mClickListener
 * slots, with only the listener exposed through a setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    protected String mText;
    protected View.OnClickListener mClickListener;
    public final CardView cardView;
    public final AppCompatImageView cardImage;

    protected CardItemBinding(Object component, View root, int localFieldCount
      , CardView cardView
      , AppCompatImageView cardImage
    ) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.cardImage = cardImage;
    }

    /**
     * Abstract, so the implementing binding decides how the listener is stored and applied to the
     * card views.
     */
    public abstract void setClickListener(View.OnClickListener ClickListener);

}
