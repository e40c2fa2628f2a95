/*
 * Fills a product item's views from a Product and forwards taps on the item and its two buttons to
 * one View.OnClickListener. setProduct and setClickListener each set a dirty bit and request a
 * rebind. executeBindings re-reads the product only when its bit 0x1 or the full-bind bit 0x4 is
 * set, formats the tax, excise and barcode strings, and shows or hides views depending on which
 * product values are present. No observable fields are registered, so later changes inside a
 * Product reach the views only through another setProduct or invalidateAll.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import ua.torreren.app.R;
import ua.torreren.app.data.model.Product;
import ua.torreren.app.ui.component.ExpandableTextView;

public class ItemProductBinding extends ProductDetailBinding implements ClickHandler.Listener {

private static final ViewDataBinding.IncludedLayouts includes = null;
private static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds=new SparseIntArray();
sViewsWithIds.put(R.id.ivPromo,13);
sViewsWithIds.put(R.id.imageContainer,14);
sViewsWithIds.put(R.id.priceContainer,15);
sViewsWithIds.put(R.id.tvProductDescriptionCollapse,16);
sViewsWithIds.put(R.id.viewDescriptionDivider,17);
}

private long mDirtyFlags=-1;
private final View.OnClickListener callback1;
private final View.OnClickListener callback2;
private final View.OnClickListener callback3;

public ItemProductBinding(DataBindingComponent bindingComponent,View root){
// 18 slots: 0–12 hold views located by binding tags, and 13–17 hold the views found by the ids in
// sViewsWithIds.
this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,18,includes,sViewsWithIds));
}

private ItemProductBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
// The 0 means no observable slots, which is why onFieldChange always returns false.
super(bindingComponent,root,0,(AppCompatButton)bindings[11],(AppCompatButton)bindings[12],(LinearLayout)bindings[0],(AppCompatTextView)bindings[7],(AppCompatTextView)bindings[6],(FrameLayout)bindings[14],(AppCompatImageView)bindings[1],(ImageView)bindings[2],(AppCompatImageView)bindings[13],(ConstraintLayout)bindings[15],(ExpandableTextView)bindings[9],(AppCompatTextView)bindings[8],(AppCompatTextView)bindings[5],(TextView)bindings[3],(TextView)bindings[10],(AppCompatTextView)bindings[16],(TextView)bindings[4],(View)bindings[17]);
this.firstButton.setTag(null);
this.secondButton.setTag(null);
this.actionsLayout.setTag(null);
this.titleText.setTag(null);
this.subtitleText.setTag(null);
this.productLayout.setTag(null);
this.image.setTag(null);
this.description.setTag(null);
this.priceText.setTag(null);
this.oldPriceText.setTag(null);
this.badgeText.setTag(null);
this.discountLabel.setTag(null);
this.footerText.setTag(null);
setRootTag(root);
callback1=new ClickHandler(this,1);
callback2=new ClickHandler(this,2);
callback3=new ClickHandler(this,3);
invalidateAll();
}

@Override
public boolean hasPendingBindings(){
synchronized(this){
if(mDirtyFlags!=0){
return true;
}
}
return false;
}

@Override
public void invalidateAll(){
synchronized(this){
// Only bit 0x4 is set; the product block (mask 0x5) and the listener setup (mask 0x4) both include
// it, so one pass rebuilds every view.
mDirtyFlags=4;
}
requestRebind();
}

@Override
public boolean setVariable(int variableId,Object variable){
boolean variableSet=true;
// 13 selects the product and 16 the click listener; any other id returns false.
if(13==variableId){
setProduct((Product)variable);
}else if(16==variableId){
setClickListener((View.OnClickListener)variable);
}else{
variableSet=false;
}
return variableSet;}

@Override
protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
return false;
}

@Override
public void setProduct(Product Product){
this.product=Product;
synchronized(this){
mDirtyFlags|=1;
}
notifyPropertyChanged(13);
super.requestRebind();
}

@Override
public void setClickListener(View.OnClickListener ClickListener){
this.clickListener=ClickListener;
synchronized(this){
// Bit 0x2 appears in no mask of executeBindings, so a new listener changes no view.
mDirtyFlags|=2;
}
notifyPropertyChanged(16);
super.requestRebind();
}

@Override
protected void executeBindings(){
long dirtyFlags=0;
synchronized(this){
dirtyFlags=mDirtyFlags;
mDirtyFlags=0;
}
Product product=this.product;
int TextUtilsIsEmptyDescriptionViewVISIBLEViewGONE1=0;
int productPromoEndDateViewVISIBLEViewGONE2=0;
int productTaxVatViewVISIBLEViewGONE3=0;
String productBarcodeString4=null;
java.util.Date productPromoEndDate5=null;
boolean productTaxExciseNotNull6=false;
String productTaxVatString7=null;
boolean productPromoEndDateNotNull8=false;
String productTaxExciseString9=null;
String productBarcode10=null;
boolean TextUtilsIsEmptyDescription11=false;
java.lang.Integer productTaxVat12=null;
java.lang.Integer productTaxExcise13=null;
String productName14=null;
String productImgUri15=null;
String productDescription16=null;
boolean productTaxVatNotNull17=false;
int productTaxExciseViewVISIBLEViewGONE18=0;
if((dirtyFlags&0x5L)!=0){
// With a null product every getter result stays null. The four checks below then hide titleText,
// subtitleText, oldPriceText, priceText and description, while the format strings are still built
// with null arguments.
if(product!=null){
productName14=product.getName();
productBarcode10=product.getBarcode();
productTaxExcise13=product.getTaxExcise();
productTaxVat12=product.getTaxVat();
productImgUri15=product.getImgUri();
productPromoEndDate5=product.getPromoEndDate();
productDescription16=product.getDescription();
}
// Each format string comes from the resources of the view that will show it and is filled with one
// product value.
productBarcodeString4=String.format(badgeText.getResources().getString(R.string.product_details_barcode),productBarcode10);
productTaxExciseString9=String.format(subtitleText.getResources().getString(R.string.excise),productTaxExcise13);
// Example: with taxExcise null and taxVat 20, titleText and subtitleText become GONE, and
// oldPriceText becomes VISIBLE with the price_with_tax string filled with 20.
productTaxExciseNotNull6=productTaxExcise13!=null;
productTaxVatString7=String.format(oldPriceText.getResources().getString(R.string.price_with_tax),productTaxVat12);
productTaxVatNotNull17=productTaxVat12!=null;
productPromoEndDateNotNull8=productPromoEndDate5!=null;
// TextUtils.isEmpty counts both null and "" as empty and then hides the description view; the
// description text itself is set on discountLabel below.
TextUtilsIsEmptyDescription11=TextUtils.isEmpty(productDescription16);
if((dirtyFlags&0x5L)!=0){
dirtyFlags|=productTaxExciseNotNull6?256L:128L;
}
if((dirtyFlags&0x5L)!=0){
dirtyFlags|=productTaxVatNotNull17?16L:8L;
}
if((dirtyFlags&0x5L)!=0){
dirtyFlags|=productPromoEndDateNotNull8?64L:32L;
}
if((dirtyFlags&0x5L)!=0){
dirtyFlags|=TextUtilsIsEmptyDescription11?1024L:512L;
}
productTaxExciseViewVISIBLEViewGONE18=productTaxExciseNotNull6 ? View.VISIBLE:View.GONE;
productTaxVatViewVISIBLEViewGONE3=productTaxVatNotNull17 ? View.VISIBLE:View.GONE;
productPromoEndDateViewVISIBLEViewGONE2=productPromoEndDateNotNull8 ? View.VISIBLE:View.GONE;
TextUtilsIsEmptyDescriptionViewVISIBLEViewGONE1=TextUtilsIsEmptyDescription11 ? View.GONE:View.VISIBLE;
}
// Set once on the initial bind. _internalCallbackOnClick reads clickListener when the click happens.
if((dirtyFlags&0x4L)!=0){
firstButton.setOnClickListener(callback2);
secondButton.setOnClickListener(callback3);
productLayout.setOnClickListener(callback1);
}
if((dirtyFlags&0x5L)!=0){
titleText.setVisibility(productTaxExciseViewVISIBLEViewGONE18);
TextViewBindingAdapter.setText(subtitleText,productTaxExciseString9);
subtitleText.setVisibility(productTaxExciseViewVISIBLEViewGONE18);
BindingAdapters.loadImage(image,productImgUri15);
description.setVisibility(TextUtilsIsEmptyDescriptionViewVISIBLEViewGONE1);
priceText.setVisibility(productPromoEndDateViewVISIBLEViewGONE2);
// setDate receives the promo end date and the promo_end_date string; in the same pass priceText is
// hidden when that date is null.
BindingAdapters.setDate(priceText,productPromoEndDate5,priceText.getResources().getString(R.string.promo_end_date));
TextViewBindingAdapter.setText(oldPriceText,productTaxVatString7);
oldPriceText.setVisibility(productTaxVatViewVISIBLEViewGONE3);
TextViewBindingAdapter.setText(badgeText,productBarcodeString4);
TextViewBindingAdapter.setText(discountLabel,productDescription16);
TextViewBindingAdapter.setText(footerText,productName14);
}
}

@Override
public final void _internalCallbackOnClick(int sourceId,View root){
// Each case passes the tapped view to clickListener (1 productLayout, 2 firstButton, 3
// secondButton), so one listener can tell the sources apart by view; with no listener set the tap
// is dropped.
switch(sourceId){
case 1:{
final boolean clickListenerNotNull=clickListener !=null;
if(clickListenerNotNull){
clickListener.onClick(productLayout);
}
break;
}
case 2:{
final boolean clickListenerNotNull1=clickListener !=null;
if(clickListenerNotNull1){
clickListener.onClick(firstButton);
}
break;
}
case 3:{
final boolean clickListenerNotNull2=clickListener !=null;
if(clickListenerNotNull2){
clickListener.onClick(secondButton);
}
break;
}
}
}
}
