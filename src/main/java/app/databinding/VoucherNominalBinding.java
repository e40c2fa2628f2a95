/*
 * Renders one voucher amount option. The title shows the amount formatted into a string resource,
 * coloured blue when the voucher is selected and black otherwise, and the image in slot 2 is shown
 * only when it is selected. setVoucher stores the item in the superclass viewModel field and
 * requests a rebind; executeBindings then reads isSelected and getAmount and updates the text, the
 * colour and the image together. Nothing is observed, so a change inside the same VoucherItem
 * shows only after setVoucher or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.voucher.VoucherItem;

public class VoucherNominalBinding extends SimpleCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is found by id; slots 0 to 2 all come from binding tags, so mapBindings gets 3 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final AppCompatImageView mboundView2;

  /**
   * Bit 0x1 means a new voucher and 0x2 a full invalidate; -1 starts with every bit set.
   */
  private long mDirtyFlags = -1L;

  public VoucherNominalBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VoucherNominalBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Local field count 0 means no observers are kept.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.title.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.voucherNominalLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 9 is the only variable; a value that is not a VoucherItem throws ClassCastException.
    if (9 == variableId) {
      setVoucher((VoucherItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No observable is registered, so this always reports that nothing changed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object observable,
      int fieldId) {
    return false;
  }

  public void setVoucher(@Nullable VoucherItem voucher) {
    super.viewModel = voucher;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags were cleared, so a setVoucher racing with this pass has already set a
    // fresh bit and is applied again in the next pass.
    VoucherItem viewModel = super.viewModel;
    java.lang.String titleJavaLangStringFormatTitleGetResourcesGetStringLoyaltyDialogCreateVoucherNominalViewModelAmountTitleAndroidColorColorTextBlueTitleAndroidColorBlackTitleAndroidColorColorTextBlueViewModelAmount = null;
    int viewModelSelectedVISIBLEViewGONE = 0;
    int viewModelAmount = 0;
    boolean viewModelSelected = false;
    int titleAndroidColorColorTextBlueTitleAndroidColorBlack = 0;

    // Mask 0x3 covers a new voucher or a full invalidate; with a null voucher, selected stays
    // false and the amount 0.
    if ((dirtyFlags & 0x3L) != 0) {





        // The int amount is the single argument to String.format on the resource string; the
        // colour comes from getColorFromResource, using the title view's resources.
        if (viewModel != null) {
          // read viewModel.selected
          viewModelSelected = viewModel.isSelected();
          // read viewModel.amount
          viewModelAmount = viewModel.getAmount();
        }


        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }

        // read viewModel.selected ? View.VISIBLE : View.GONE
        viewModelSelectedVISIBLEViewGONE = ((viewModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.selected ? @color/colorTextBlue : @android:color/black



        titleAndroidColorColorTextBlueTitleAndroidColorBlack = ((viewModelSelected) ? (ViewDataBinding.getColorFromResource(title, ua.torreren.app.R.color.colorTextBlue)) : (ViewDataBinding.getColorFromResource(title, android.R.color.black)));



        // read String.format(title.getResources().getString(R.string.loyalty_dialog_create_voucher_nominal), viewModel.amount)
        titleJavaLangStringFormatTitleGetResourcesGetStringLoyaltyDialogCreateVoucherNominalViewModelAmountTitleAndroidColorColorTextBlueTitleAndroidColorBlackTitleAndroidColorColorTextBlueViewModelAmount = java.lang.String.format(title.getResources().getString(ua.torreren.app.R.string.loyalty_dialog_create_voucher_nominal), viewModelAmount);
    }
    // Text, colour and image visibility are set together: a selected voucher of amount 500 gets
    // its formatted title in colorTextBlue and a VISIBLE image, while an unselected one gets black
    // text and a GONE image.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.title, titleJavaLangStringFormatTitleGetResourcesGetStringLoyaltyDialogCreateVoucherNominalViewModelAmountTitleAndroidColorColorTextBlueTitleAndroidColorBlackTitleAndroidColorColorTextBlueViewModelAmount);
        this.title.setTextColor(titleAndroidColorColorTextBlueTitleAndroidColorBlack);
        this.mboundView2.setVisibility(viewModelSelectedVISIBLEViewGONE);
    }
  }
}
