/*
 * Turns a Shop into the texts, photo and workdays of the shop info layout, and hides the info
 * divider when the open flag is true. Each setter stores its value, sets its dirty bit and
 * requests a rebind; executeBindings then updates only the views whose bits are set. Click
 * listeners are built once in the constructor and attached on a full invalidate. They read mDialog
 * at tap time, so a dialog set after they were attached is still reached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ua.torreren.app.data.local.db.entity.Shop;
import ua.torreren.app.ui.dialog.bottomsheet.BottomDialog;
import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

/**
 * Binds shop details and the open flag. Four click listeners report back through _internalCallbackOnClick, keyed by
 * source id.
 */
public class ItemShopInfoBindingImpl extends ItemShopInfoBinding implements ClickHandler.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 12 to 14 are found by id, not by binding tag; with the tagged slots 0 to 11 this gives
   * the 15 slots asked of mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ua.torreren.app.R.id.shopInfoButton, 12);
    sViewsWithIds.put(ua.torreren.app.R.id.shopInfoRouteDivider, 13);
    sViewsWithIds.put(ua.torreren.app.R.id.shopInfoCallDivider, 14);
  }

  /**
   * The info icon in slot 2 gets no public field; it is used only to attach onBackClickListener.
   */
  @NonNull
  private final AppCompatImageView infoIcon;

  @NonNull
  private final View.OnClickListener onWebsiteClickListener;

  @NonNull
  private final View.OnClickListener onBackClickListener;

  @NonNull
  private final View.OnClickListener onCallClickListener;

  @NonNull
  private final View.OnClickListener onRouteClickListener;

  /**
   * Bit 0x1 is open, 0x2 dialog, 0x4 shop and 0x8 a full invalidate. The initial -1 marks
   * everything dirty.
   */
  private long mDirtyFlags = -1L;

  public ItemShopInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemShopInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Local field count 0 means nothing is observed, so changes reach the views only through the
    // setters.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[12]
        , (LinearLayoutCompat) bindings[7]
        , (View) bindings[14]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (LinearLayoutCompat) bindings[6]
        , (View) bindings[13]
        , (LinearLayoutCompat) bindings[8]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (View) bindings[1]
        );
    this.infoIcon = (AppCompatImageView) bindings[2];
    this.infoIcon.setTag(null);
    this.rootLayout.setTag(null);
    this.callRow.setTag(null);
    this.cityText.setTag(null);
    this.phoneText.setTag(null);
    this.workdaysText.setTag(null);
    this.routeRow.setTag(null);
    this.websiteRow.setTag(null);
    this.addressText.setTag(null);
    this.photoImage.setTag(null);
    this.nameText.setTag(null);
    this.shopInfoDivider.setTag(null);
    setRootTag(root);
    // listeners
    onWebsiteClickListener = new ClickHandler(this, 4);
    // The second argument is the sourceId that _internalCallbackOnClick switches on. Each listener is created once
    // and reused.
    onBackClickListener = new ClickHandler(this, 1);
    onCallClickListener = new ClickHandler(this, 3);
    onRouteClickListener = new ClickHandler(this, 2);
    // Runs after the listeners exist, because the first pass, on bit 0x8, attaches them to the
    // views.
    invalidateAll();
  }

  /**
   * Only 0x8 is set, yet every mask in executeBindings (0x9, 0xc, 0x8) includes that bit, so all
   * views are rebound.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Ids 8, 12 and 14 go to setOpen, setDialog and setShop. The casts throw ClassCastException
    // for a value of the wrong type.
    if (8 == variableId) {
      setOpen((Boolean) variable);
    }
    else if (12 == variableId) {
      setDialog((BottomDialog) variable);
    }
    else if (14 == variableId) {
      setShop((Shop) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No observable is ever registered, so no field change is handled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object observable,
      int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setOpen(@Nullable Boolean open) {
    mOpen = open;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  /**
   * Bit 0x2 is not part of any mask in executeBindings, so a new dialog changes no view; it is
   * read only when a row or the icon is tapped.
   */
  @Override
  public void setDialog(@Nullable BottomDialog dialog) {
    mDialog = dialog;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setShop(@Nullable Shop shop) {
    mShop = shop;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  /**
   * Each case re-reads mDialog and skips the call while it is null; a tap on the call row, source
   * 3, calls dialPhone on whatever dialog is current at that moment.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
    switch(sourceId) {
      case 1: {
        boolean viewmodelJavaLangObjectNull = false;
        BottomDialog viewmodel = mDialog;


        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


          viewmodel.dismiss();
        }
        break;
      }
      case 2: {
        boolean viewmodelJavaLangObjectNull = false;
        BottomDialog viewmodel = mDialog;


        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


          viewmodel.openDirections();
        }
        break;
      }
      case 3: {
        boolean viewmodelJavaLangObjectNull = false;
        BottomDialog viewmodel = mDialog;


        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


          viewmodel.dialPhone();
        }
        break;
      }
      case 4: {
        boolean viewmodelJavaLangObjectNull = false;
        BottomDialog viewmodel = mDialog;


        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


          viewmodel.openWebsite();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read after the flags were cleared, so a setter that runs after these reads has
    // already set a fresh bit and is applied in the next pass.
    java.lang.Boolean open = mOpen;
    int openInt8Int0 = 0;
    java.lang.String shopCityJavaLangStringShopAddress = null;
    java.lang.String shopCity = null;
    java.lang.String shopAddress = null;
    java.lang.String shopPhoto = null;
    java.lang.String shopPhone = null;
    java.lang.String shopName = null;
    java.util.List<java.lang.String> shopWorkdays = null;
    boolean openUnboxed = false;
    Shop shop = mShop;

    // Mask 0x9 covers the open bit and a full invalidate; safeUnbox turns a null open into false.
    if ((dirtyFlags & 0x9L) != 0) {
            openUnboxed = ViewDataBinding.safeUnbox(open);
        if((dirtyFlags & 0x9L) != 0) {
            if(openUnboxed) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so open true hides shopInfoDivider and false or
        // null shows it.
        openInt8Int0 = ((openUnboxed) ? (8) : (0));
    }
    // Mask 0xc covers a new shop or a full invalidate; with a null shop, every value read from it
    // stays null.
    if ((dirtyFlags & 0xcL) != 0) {



        if (shop != null) {
          // read shop.city
          shopCity = shop.getCity();
          // read shop.address
          shopAddress = shop.getAddress();
          // read shop.photo
          shopPhoto = shop.getPhoto();
          // read shop.phone
          shopPhone = shop.getPhone();
          // read shop.name
          shopName = shop.getName();
          // read shop.workdays
          shopWorkdays = shop.getWorkdays();
        }


        // read (shop.city) + (", ")
        shopCityJavaLangStringShopAddress = (shopCity) + (", ");


        // read ((shop.city) + (", ")) + (shop.address)
        shopCityJavaLangStringShopAddress = (shopCityJavaLangStringShopAddress) + (shopAddress);
    }

    // Listeners are attached only on a full invalidate, since the listener objects never change
    // after construction.
    if ((dirtyFlags & 0x8L) != 0) {

        this.infoIcon.setOnClickListener(onBackClickListener);
        this.callRow.setOnClickListener(onCallClickListener);
        this.routeRow.setOnClickListener(onRouteClickListener);
        this.websiteRow.setOnClickListener(onWebsiteClickListener);
    }
    // cityText shows the city and the address joined by a comma and space, so city Lviv and
    // address Main St give "Lviv, Main St"; addressText shows the address alone, and the workdays
    // and photo go through the BindingAdapters helpers.
    if ((dirtyFlags & 0xcL) != 0) {

        TextViewBindingAdapter.setText(this.cityText, shopCityJavaLangStringShopAddress);
        TextViewBindingAdapter.setText(this.phoneText, shopPhone);
        BindingAdapters.setWorkdays(this.workdaysText, shopWorkdays);
        TextViewBindingAdapter.setText(this.addressText, shopAddress);
        BindingAdapters.loadImage(this.photoImage, shopPhoto);
        TextViewBindingAdapter.setText(this.nameText, shopName);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.shopInfoDivider.setVisibility(openInt8Int0);
    }
  }
}
