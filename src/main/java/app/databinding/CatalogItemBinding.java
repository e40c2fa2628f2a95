/*
 * Abstract binding base for a catalog card. It keeps the card's root layout, title, image, card
 * and dates views as public final fields, and it declares setters for the shown item and the
 * callback holder, which a concrete subclass implements by storing into the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ua.torreren.app.data.local.db.entity.CatalogItem;
import app.ui.CallbackHolder;

public abstract class CatalogItemBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final ua.torreren.app.ui.component.AspectImageView imageView;

  public final com.google.android.material.card.MaterialCardView cardView;

  public final androidx.appcompat.widget.AppCompatTextView datesText;

  /**
   * Filled by the subclass's setItem and null until then.
   */
  protected CatalogItem item;

  /**
   * Filled by the subclass's setCatalogHandler and null until then.
   */
  protected CallbackHolder catalogHandler;

  protected CatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.appcompat.widget.AppCompatTextView titleText,
      ua.torreren.app.ui.component.AspectImageView imageView,
      com.google.android.material.card.MaterialCardView cardView,
      androidx.appcompat.widget.AppCompatTextView datesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.imageView = imageView;
    this.cardView = cardView;
    this.datesText = datesText;
  }

  public abstract void setItem(CatalogItem item);

  public abstract void setCatalogHandler(CallbackHolder catalogHandler);

}
