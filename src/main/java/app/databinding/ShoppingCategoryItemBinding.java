/*
 * Binds a ShoppingCategory to a category row. executeBindings writes the category name into the
 * title text and, on its first pass, attaches one ClickHandler to the category icon. setCategory
 * and setClickListener store their value, set a dirty bit and request a rebind. Icon taps go
 * through _internalCallbackOnClick to the current click listener. Nine views are mapped from the
 * root: six are found by id through sViewsWithIds and the other three by binding tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import ua.torreren.app.R;
import ua.torreren.app.data.model.shopping.ShoppingCategory;

public class ShoppingCategoryItemBinding extends ShoppingCategoryBindingBase implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lrCategoryContent, 3);
    sViewsWithIds.put(R.id.lrCategoryHeader, 4);
    sViewsWithIds.put(R.id.ivMenuGroup, 5);
    sViewsWithIds.put(R.id.rvShoppingProducts, 6);
    sViewsWithIds.put(R.id.frameAdd, 7);
    sViewsWithIds.put(R.id.itemGroceryListAdd, 8);
  }

  private final View.OnClickListener clickListener2;
  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public ShoppingCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    );
  }

  private ShoppingCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not the slot order.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[7]
        , (CardView) bindings[8]
        // category pic
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[6]
        // text views
        , (AppCompatTextView) bindings[1]
    );
    this.iconImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);

    setRootTag(root);
    // Id 1 is the only callback id, and _internalCallbackOnClick does not check it.
    this.clickListener2 = new ClickHandler(this, 1);

    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(final int variableId, final Object value) {
    // Id 16 sets the listener and id 3 the category, the same ids the setters pass to
    // notifyPropertyChanged; any other id returns false.
    if (16 == variableId) {
      setClickListener((View.OnClickListener) value);
    } else if (3 == variableId) {
      setCategory((ShoppingCategory) value);
    } else {
      return false;
    }
    return true;
  }

  public void setCategory(final ShoppingCategory category) {
    this.category = category;
    synchronized (this) {
      // Bit 0x2 falls inside the 0x6 mask, so the next pass refreshes the title.
      this.mDirtyFlags = mDirtyFlags | 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setClickListener(final View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      // Bit 0x1 lies outside every mask that executeBindings tests, because the listener is read
      // at click time instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int arg0, View v) {
    // Always reports iconImage as the clicked view, whatever callback id arrives, and ignores the
    // tap when no listener is set.
    View.OnClickListener listener = clickListener;
    if (listener != null) {
      listener.onClick(iconImage);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShoppingCategory category = this.category;
    String categoryCategoryName = null;
    // Mask 0x6 matches a category change (0x2) or a full invalidate (0x4). For example, after
    // setCategory dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the name is read.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null category leaves the name null, and the title is then set to null text.
      if (category != null) {
        // read category.categoryName
        categoryCategoryName = category.getCategoryName();

      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // text views
      TextViewBindingAdapter.setText(this.titleText, categoryCategoryName);
    }
    // Only invalidateAll sets 0x4, so the icon's callback is attached once after construction.
    if ((dirtyFlags & 0x4L) != 0) {
      // action views
      this.iconImage.setOnClickListener(this.clickListener2);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

}
