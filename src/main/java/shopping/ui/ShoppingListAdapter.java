/*
 * Shows a list of ListItem rows in a RecyclerView and forwards row events to optional Kotlin
 * function listeners. The list is held without copying, and the decoration classes read it through
 * getItems. View holders come from a ViewHolderFactoryImpl that is given this adapter, which
 * implements ShoppingItemCallbacks. Each on* callback invokes the listener set through its setter
 * and does nothing while none is set. Drag reordering arrives through onItemMove, which swaps rows
 * only within one category.
 */
package shopping.ui;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.shopping.adapter.BaseItemViewHolder;
import app.shopping.adapter.ViewHolderFactory;
import app.shopping.adapter.ViewHolderFactoryImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import touch.ItemTouchAdapter;

import ua.torreren.app.data.model.shopping.PersonalProduct;
import ua.torreren.app.data.model.shopping.ShoppingProduct;

public final class ShoppingListAdapter extends RecyclerView.Adapter implements ItemTouchAdapter, ShoppingItemCallbacks {
   private final ViewHolderFactory viewHolderFactory;
   /**
    * Mutated in place by onItemMove swaps, and returned as-is by getItems.
    */
   private List items;
   private Function1 onTextChanged;
   private Function1 onProductClick;
   private Function1 onProductCheck;
   private Function1 onProductDelete;
   private Function0 changeListener;
   private Function1 onProductEdit;
   private Function1 onPersonalProductClick;
   private Function1 onStartDrag;
   private Function1 onProductLongClick;
   private Function2 moveListener;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ((BaseItemViewHolder)holder).bind(this.items.get(position));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.viewHolderFactory.create(parent, viewType);
   }

   public final List getItems() {
      return this.items;
   }

   // Kotlin default-argument constructor: bit 0 of mask means displayItems was omitted.
   public ShoppingListAdapter(List displayItems, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new ArrayList() : displayItems);
   }

   public ShoppingListAdapter() {
      this(new ArrayList());
   }

   /**
    * Keeps the given list itself, not a copy, so the caller and the adapter share one list.
    */
   public ShoppingListAdapter(List displayItems) {
      super();
      this.items = displayItems;
      this.viewHolderFactory = new ViewHolderFactoryImpl(this);
   }

   public final void setLongClickListener(Function1<ShoppingProduct, Unit> listener) {
      this.onProductLongClick = listener;
   }

   public final void setDragListener(Function1<RecyclerView.ViewHolder, Unit> listener) {
      this.onStartDrag = listener;
   }

   /**
    * Invoked by onSortFinished.
    */
   public final void setChangeListener(Function0<Unit> listener) {
      this.changeListener = listener;
   }

   /**
    * Invoked by onItemMove with the product being moved and the product at the target position,
    * before they are swapped.
    */
   public final void setSwapListener(Function2<ShoppingProduct, ShoppingProduct, Unit> listener) {
      this.moveListener = listener;
   }

   public final void setClickListener(Function1<ShoppingProduct, Unit> listener) {
      this.onProductClick = listener;
   }

   public final void setTextListener(Function1<EditText, Unit> listener) {
      this.onTextChanged = listener;
   }

   public final void setCheckListener(Function1<ShoppingProduct, Unit> listener) {
      this.onProductCheck = listener;
   }

   public final void setDeleteListener(Function1<ShoppingProduct, Unit> listener) {
      this.onProductDelete = listener;
   }

   public final void setEditListener(Function1<ShoppingProduct, Unit> listener) {
      this.onProductEdit = listener;
   }

   public final void setPersonalClickListener(Function1<PersonalProduct, Unit> listener) {
      this.onPersonalProductClick = listener;
   }

   @Override
   public boolean onItemMove(int fromPosition, int toPosition) {
      ListItem fromItem = this.items.get(fromPosition) instanceof ListItem
         ? (ListItem)this.items.get(fromPosition)
         : null;
      ListItem toItem = this.items.get(toPosition) instanceof ListItem
         ? (ListItem)this.items.get(toPosition)
         : null;
      // Only two active products, or two bought products, with the same category id swap places.
      // Example: dragging a product from category 3 onto one from category 5, or onto a title,
      // leaves the list unchanged.
      if (fromItem instanceof ListItem.ProductItem
         && toItem instanceof ListItem.ProductItem
         && ((ListItem.ProductItem)fromItem).getProduct().getCategoryId() == ((ListItem.ProductItem)toItem).getProduct().getCategoryId()) {
         Function2 listener = this.moveListener;
         if (listener != null) {
            listener.invoke(((ListItem.ProductItem)fromItem).getProduct(), ((ListItem.ProductItem)toItem).getProduct());
         }

         Collections.swap(this.items, fromPosition, toPosition);
         this.notifyItemMoved(fromPosition, toPosition);
      }

      if (fromItem instanceof ListItem.BoughtProductItem
         && toItem instanceof ListItem.BoughtProductItem
         && ((ListItem.BoughtProductItem)fromItem).getProduct().getCategoryId() == ((ListItem.BoughtProductItem)toItem).getProduct().getCategoryId()) {
         Function2 listener = this.moveListener;
         if (listener != null) {
            listener.invoke(((ListItem.BoughtProductItem)fromItem).getProduct(), ((ListItem.BoughtProductItem)toItem).getProduct());
         }

         Collections.swap(this.items, fromPosition, toPosition);
         this.notifyItemMoved(fromPosition, toPosition);
      }

      // Returns true on every call, including calls where nothing was swapped.
      return true;
   }

   @Override
   public void onItemDismiss(int position) {
   }

   @Override
   public void onSortFinished() {
      Function0 listener = this.changeListener;
      if (listener != null) {
         listener.invoke();
      }

   }

   @Override
   public void onStartDrag(RecyclerView.ViewHolder holder) {
      Function1 listener = this.onStartDrag;
      if (listener != null) {
         listener.invoke(holder);
      }

   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public ListItem getItem(int position) {
      return (ListItem)this.items.get(position);
   }

   @Override
   public int getItemViewType(int position) {
      // The view type comes from the item itself and is the value onCreateViewHolder hands to the
      // factory.
      return ((ListItem)this.items.get(position)).getViewType();
   }

   @Override
   public void onTextChanged(EditText view) {
      Function1 listener = this.onTextChanged;
      if (listener != null) {
         listener.invoke(view);
      }

   }

   @Override
   public void onProductClick(ShoppingProduct product) {
      Function1 listener = this.onProductClick;
      if (listener != null) {
         listener.invoke(product);
      }

   }

   @Override
   public void onPersonalProductClick(PersonalProduct product) {
      Function1 listener = this.onPersonalProductClick;
      if (listener != null) {
         listener.invoke(product);
      }

   }

   @Override
   public void onProductLongClick(ShoppingProduct product) {
      Function1 listener = this.onProductLongClick;
      if (listener != null) {
         listener.invoke(product);
      }

   }

   @Override
   public void onProductCheck(ShoppingProduct product) {
      Function1 listener = this.onProductCheck;
      if (listener != null) {
         listener.invoke(product);
      }

   }

   @Override
   public void onProductDelete(ShoppingProduct product) {
      Function1 listener = this.onProductDelete;
      if (listener != null) {
         listener.invoke(product);
      }

   }

   @Override
   public void onProductEdit(ShoppingProduct product) {
      Function1 listener = this.onProductEdit;
      if (listener != null) {
         listener.invoke(product);
      }

   }
}
