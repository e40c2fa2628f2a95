/*
 * Abstract binding base that exposes a card's action button, icon, card view, list and title as
 * public final fields. It also has a protected click listener field, which concrete subclasses
 * fill through the abstract setClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardButtonBinding extends ViewDataBinding {

  public final com.google.android.material.button.MaterialButton actionButton;

  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  public final androidx.cardview.widget.CardView cardView;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  /**
   * Written only by a subclass's setClickListener, and no code here reads it.
   */
  protected View.OnClickListener clickListener;

  protected CardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton actionButton,
      androidx.appcompat.widget.AppCompatImageView iconImage,
      androidx.cardview.widget.CardView cardView, androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

}
