/*
 * Sets the background of each shopping-list row from the row's type and the types of its
 * neighbours. Title and create-product rows become transparent. Product, bought and edit rows get
 * a white drawable whose top corners are rounded when a title precedes them and whose bottom
 * corners are rounded when the section ends there. Row types other than these five are left
 * unchanged.
 */
package shopping.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.collections.ArraysKt;

import ua.torreren.app.R;

/**
 * Рисует фоны секций списка покупок.
 *
 * По типу элемента списка задаёт фон вью: заголовки и элемент создания товара
 * остаются прозрачными, товары получают фон со скруглёнными углами сверху, если
 * перед ними заголовок, и снизу, если на них секция заканчивается.
 */
public final class SectionBackgroundDecoration {

   public final void decorate(ShoppingListAdapter adapter, View holderView, int position) {
      ListItem item = (ListItem) adapter.getItems().get(position);
      if (item instanceof ListItem.TitleItem) {
         this.clearBackground(holderView);
      } else if (item instanceof ListItem.CreateProductItem) {
         this.clearBackground(holderView);
      } else if (item instanceof ListItem.ProductItem) {
         this.applyBackground(adapter, holderView, position);
      } else if (item instanceof ListItem.BoughtProductItem) {
         this.applyBackground(adapter, holderView, position);
      } else if (item instanceof ListItem.EditProductItem) {
         this.applyBackground(adapter, holderView, position);
      }

   }

   private final void clearBackground(View view) {
      view.setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.transparent));
   }

   private final void applyBackground(ShoppingListAdapter adapter, View view, int position) {
      int itemCount = adapter.getItemCount();
      Context context = view.getContext();
      float radius = context.getResources().getDimension(R.dimen.grid_8);
      int bgColor = ContextCompat.getColor(context, R.color.colorWhite);
      // Position 0 never has a previous row, so its top is not rounded.
      boolean isFirst = position > 0 && adapter.getItems().get(position - 1) instanceof ListItem.TitleItem;
      boolean endsSection;
      boolean isLast;
      if (position < itemCount - 1) {
         endsSection = adapter.getItems().get(position + 1) instanceof ListItem.TitleItem;
         isLast = adapter.getItems().get(position + 1) instanceof ListItem.CreateProductItem;
      } else {
         endsSection = adapter.getItems().get(position) instanceof ListItem.ProductItem
            | adapter.getItems().get(position) instanceof ListItem.BoughtProductItem;
         isLast = adapter.getItems().get(position) instanceof ListItem.EditProductItem;
      }

      // Example with rows [Title, P1, P2, Title, P3]: P1 gets top corners only, P2 bottom only
      // because a title follows, and P3 both.
      view.setBackground(this.createBackground(isFirst, isLast | endsSection, radius, bgColor));
   }

   private final GradientDrawable createBackground(boolean roundTop, boolean roundBottom, float radius, int color) {
      // GradientDrawable reads eight radii as x,y pairs for top-left, top-right, bottom-right and
      // bottom-left, so indices 0 to 3 are the top corners and 4 to 7 the bottom.
      Float[] radii = new Float[8];

      for(int index = 0; index < 8; ++index) {
         float value;
         switch(index) {
         case 0:
         case 1:
         case 2:
         case 3:
            value = roundTop ? radius : 0.0F;
            break;
         case 4:
         case 5:
         case 6:
         case 7:
            value = roundBottom ? radius : 0.0F;
            break;
         default:
            value = 0.0F;
         }

         radii[index] = value;
      }

      GradientDrawable drawable = new GradientDrawable();
      drawable.setCornerRadii(ArraysKt.toFloatArray(radii));
      drawable.setColor(color);
      return drawable;
   }
}
