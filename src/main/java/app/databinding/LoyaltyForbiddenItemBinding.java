/*
 * Binds an ApiForbiddenItemUi to a scrolling detail layout of five text views and sends taps on
 * two of them to one shared click listener. setItem and setClickListener store their value, set a
 * dirty bit and request a rebind. executeBindings then reads the item's header, text, email, phone
 * and schedule and writes them into the text views. The two ClickHandler callbacks are attached
 * only on the pass that follows invalidateAll, and the listener is read when a tap happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import ua.torreren.app.data.model.loyalty.ApiForbiddenItemUi;

public class LoyaltyForbiddenItemBinding extends ForbiddenItemBindingBase implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final View.OnClickListener emailClickListener;
  private final View.OnClickListener phoneClickListener;
  private final ScrollView mboundView0;
  private final AppCompatTextView mboundView1;
  private final AppCompatTextView mboundView5;
  /**
   * Bits: 0x1 means the item changed, 0x2 means the listener changed, and 0x4 means a full
   * invalidate. The constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;

  public LoyaltyForbiddenItemBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    );
  }

  private LoyaltyForbiddenItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        // text views
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
    );
    // Slots 0, 1 and 5 are kept as private fields here, while slots 2, 3 and 4 were handed to the
    // base constructor.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);

    itemTitleText.setTag(null);
    itemDescText.setTag(null);
    itemActionText.setTag(null);

    setRootTag(root);
    // These callback ids must match the cases in _internalCallbackOnClick. Both ids end at the same
    // clickListener.
    this.emailClickListener = new ClickHandler(this, 2);
    this.phoneClickListener = new ClickHandler(this, 1);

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
    // Two ids are accepted, 9 for the item and 5 for the listener, and these match the ids each
    // setter passes to notifyPropertyChanged.
    if (9 == variableId) {
      setItem((ApiForbiddenItemUi) value);
    } else if (5 == variableId) {
      setClickListener((View.OnClickListener) value);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setClickListener(final View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      // Bit 0x2 lies outside both masks that executeBindings tests, so a new listener causes no
      // view work and is picked up on the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setItem(final ApiForbiddenItemUi item) {
    this.forbiddenItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int arg0, View v) {
    View.OnClickListener listener;
    switch (arg0) {
      case 1:
        listener = clickListener;
        if (listener != null) {
          // Both cases pass the clicked view v, so the listener receives itemTitleText for taps
          // handled under id 2 and itemActionText for taps handled under id 1.
          listener.onClick(v);
        }
        break;
      case 2:
        listener = clickListener;
        if (listener != null) {
          listener.onClick(v);
        }
    }

  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The item is read once into a local, so every getter in this pass works on the same object.
    ApiForbiddenItemUi item = this.forbiddenItem;
    String itemPhone = null;

    String itemHeader = null;
    String itemEmail = null;

    String itemTitle = null;
    String itemSchedule = null;

    // Mask 0x5 matches an item change (0x1) or a full invalidate (0x4). For example, after setItem
    // dirtyFlags is 0x1, and 0x1 & 0x5 = 0x1, so the texts are refreshed.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null item all five strings stay null, and every text view is set to null text.
      if (item != null) {
        // read item.phone
        itemPhone = item.getPhone();
        // read item.header
        itemHeader = item.getHeader(getRoot().getContext());
        // read item.email
        itemEmail = item.getEmail();

        // read item.schedule
        itemSchedule = item.getSchedule();

        // read item.text
        itemTitle = item.getText();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // text views
      TextViewBindingAdapter.setText(this.mboundView1, itemHeader);
      TextViewBindingAdapter.setText(this.mboundView5, itemSchedule);
      // itemTitleText receives the email, itemDescText the item text, and itemActionText the
      // phone.
      TextViewBindingAdapter.setText(itemTitleText, itemEmail);
      TextViewBindingAdapter.setText(itemDescText, itemTitle);
      TextViewBindingAdapter.setText(itemActionText, itemPhone);
    }
    // Only a full invalidate attaches the callbacks, so they are set once after construction.
    if ((dirtyFlags & 0x4L) != 0) {
      // action views
      this.itemTitleText.setOnClickListener(this.emailClickListener);
      this.itemActionText.setOnClickListener(this.phoneClickListener);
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
