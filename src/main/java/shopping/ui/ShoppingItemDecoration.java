/*
 * On every draw pass, for each visible child of a RecyclerView backed by ShoppingListAdapter, asks
 * active and bought product holders to update their divider and then has
 * SectionBackgroundDecoration set the row background from its adapter position.
 */
package shopping.ui;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import app.shopping.adapter.ActiveProductViewHolder;
import app.shopping.adapter.BoughtProductViewHolder;

import java.util.Iterator;

public final class ShoppingItemDecoration extends RecyclerView.ItemDecoration {
   private final SectionBackgroundDecoration decorator = new SectionBackgroundDecoration();

   @Override
   public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
      RecyclerView.Adapter parentAdapter = parent.getAdapter();
      ShoppingListAdapter adapter = parentAdapter instanceof ShoppingListAdapter ? (ShoppingListAdapter)parentAdapter : null;
      if (adapter != null) {
         Iterator iterator = ViewGroupKt.getChildren(parent).iterator();

         while(iterator.hasNext()) {
            Object child = iterator.next();
            View view = (View)child;
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if (holder instanceof ActiveProductViewHolder) {
               ((ActiveProductViewHolder)holder).updateDivider();
            }

            if (holder instanceof BoughtProductViewHolder) {
               ((BoughtProductViewHolder)holder).updateDivider();
            }

            int position = parent.getChildAdapterPosition(view);
            // getChildAdapterPosition returns -1 when a child has no adapter position, and such a
            // child is skipped because decorate indexes the item list with it.
            if (position >= 0) {
               this.decorator.decorate(adapter, view, position);
            }
         }

      }
   }
}
