/*
 * Exposes a card view and the image inside it for a clickable card layout, and keeps a click
 * listener field for subclasses to apply; no setter for it is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView image;

  protected View.OnClickListener mClickListener;

  protected ClickableCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
  }
}
