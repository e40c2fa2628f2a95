/*
 * Keeps the authorization screen's views in step with an AuthViewModel and sends their clicks to
 * an AuthorizationFragment or to the view model. Setters and observed-field callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and re-reads only the view-model values whose own bit, the view-model bit or the full-bind bit
 * is set. It then re-registers observers on those values and pushes the results to the views. Taps
 * travel from a ClickHandler, by its id, into _internalCallbackOnClick, which picks the target
 * method.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.adapters.BindingAdapters;
import app.auth2.AuthViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import id.IconSource;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import ua.torreren.app.R;
import ua.torreren.app.ui.auth.authorization.AuthorizationFragment;
import ua.torreren.app.ui.component.MaskedEditText;
import ua.torreren.app.ui.component.cardview.CardView;

/**
 * Binds the authorization layout to an AuthorizationFragment and an AuthViewModel. Every click
 * goes through a ClickHandler id (1–8) into _internalCallbackOnClick, which reads fragment or viewModel only
 * when the click happens.
 */
public class FragmentAuthorizationBinding extends AuthorizationBinding implements ClickHandler.Listener {

private static final ViewDataBinding.IncludedLayouts includes = null;
/**
 * Maps layout ids to slots 15–21 of the bindings array for views found by id; slots 0–14 hold the
 * views located by binding tags, whose tags the constructor then clears.
 */
private static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds=new SparseIntArray();
sViewsWithIds.put(R.id.authLogo,15);
sViewsWithIds.put(R.id.authTitle,16);
sViewsWithIds.put(R.id.authLayoutContainer,17);
sViewsWithIds.put(R.id.authLineBackground,18);
sViewsWithIds.put(R.id.authNumber,19);
sViewsWithIds.put(R.id.cardView,20);
sViewsWithIds.put(R.id.bottomButtonsBlock,21);
}

private final LinearLayout container;
// Bits 0x1-0x10: observed view-model fields, 0x20/0x40: variables, 0x80: initial bind
private long mDirtyFlags=-1;
private final View.OnClickListener callback5;
private final View.OnClickListener callback1;
private final View.OnClickListener callback6;
private final View.OnClickListener callback2;
private final View.OnClickListener callback7;
private final View.OnClickListener callback3;
private final View.OnClickListener callback8;
private final View.OnClickListener callback4;

public FragmentAuthorizationBinding(DataBindingComponent bindingComponent,View root){
// 22 is the size of the bindings array, one slot for each view referenced here or in the
// superclass, numbered 0 to 21.
this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,22,includes,sViewsWithIds));
}

private FragmentAuthorizationBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
// The 5 is the number of observable slots, matching cases 0–4 of onFieldChange and the
// registration indices used in executeBindings.
super(bindingComponent,root,5,(MaterialButton)bindings[13],(AppCompatTextView)bindings[7],(LinearLayout)bindings[9],(LinearLayout)bindings[5],(AppCompatImageView)bindings[6],(ConstraintLayout)bindings[0],(TextView)bindings[1],(ConstraintLayout)bindings[17],(View)bindings[18],(ImageView)bindings[15],(MaskedEditText)bindings[19],(AppCompatTextView)bindings[4],(TextInputLayout)bindings[8],(LinearLayout)bindings[2],(AppCompatImageView)bindings[3],(AppCompatTextView)bindings[10],(AppCompatTextView)bindings[14],(AppCompatTextView)bindings[11],(TextView)bindings[16],(RelativeLayout)bindings[21],(CardView)bindings[20]);
// The binding tags are only needed while mapBindings locates the views, so each stored view's tag
// is reset to null.
button.setTag(null);
titleText.setTag(null);
firstLayout.setTag(null);
secondLayout.setTag(null);
icon.setTag(null);
rootLayout.setTag(null);
refreshLayout.setTag(null);
subtitle.setTag(null);
inputLayout.setTag(null);
buttonsLayout.setTag(null);
closeIcon.setTag(null);
hintText.setTag(null);
linkText.setTag(null);
footerText.setTag(null);
container=(LinearLayout)bindings[12];
container.setTag(null);
setRootTag(root);
// The ids given here are the case numbers in _internalCallbackOnClick. Each listener is created once and reused
// on every rebind.
callback5=new ClickHandler(this,5);
callback1=new ClickHandler(this,1);
callback6=new ClickHandler(this,6);
callback2=new ClickHandler(this,2);
callback7=new ClickHandler(this,7);
callback3=new ClickHandler(this,3);
callback8=new ClickHandler(this,8);
callback4=new ClickHandler(this,4);
// invalidateAll sets only 0x80, which every mask in executeBindings contains, so the first pass
// binds every view.
invalidateAll();
}

@Override
public boolean hasPendingBindings(){
// Reads the flags under the same lock the setters use; before the first pass the initial -1 has
// every bit set, so this reports true.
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
// Assigns rather than ORs, dropping bits already pending, which loses nothing because 0x80 alone
// makes every block in executeBindings run.
mDirtyFlags=128;
}
requestRebind();
}

@Override
public boolean setVariable(int variableId,Object variable){
// Id 12 selects the fragment and 17 the view model; any other id returns false and leaves the
// binding unchanged, so a caller can offer one variable to bindings that don't declare it.
boolean variableSet=true;
if(12==variableId){
setFragment((AuthorizationFragment)variable);
}else if(17==variableId){
setViewModel((AuthViewModel)variable);
}else{
variableSet=false;
}
return variableSet;}

@Override
protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
// localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
// executeBindings (0 the loading LiveData, 1 the ObservableField, 2 to 4 the other LiveData
// values); returning true tells the base class to schedule a rebind.
switch(localFieldId){
case 0:
return onChangeLoadingData((LiveData)object,fieldId);
case 1:
return onChangeObservableField((ObservableField)object,fieldId);
case 2:
return onChangeSecondState((MutableLiveData)object,fieldId);
case 3:
return onChangeCardState((MutableLiveData)object,fieldId);
case 4:
return onChangeRequestState((MutableLiveData)object,fieldId);
}
return false;
}

private boolean onChangeLoadingData(LiveData LoadingData,int fieldId){
// Only fieldId 0, a change of the whole observed value, marks the slot dirty; any other property
// id is ignored and reported as unhandled.
if(fieldId!=0){
return false;
}
synchronized(this){
mDirtyFlags|=1;
}
return true;
}

private boolean onChangeObservableField(ObservableField ObservableField,int fieldId){
if(fieldId!=0){
return false;
}
synchronized(this){
mDirtyFlags|=2;
}
return true;
}

private boolean onChangeSecondState(MutableLiveData SecondState,int fieldId){
if(fieldId!=0){
return false;
}
synchronized(this){
mDirtyFlags|=4;
}
return true;
}

private boolean onChangeCardState(MutableLiveData CardState,int fieldId){
if(fieldId!=0){
return false;
}
synchronized(this){
mDirtyFlags|=8;
}
return true;
}

private boolean onChangeRequestState(MutableLiveData RequestState,int fieldId){
if(fieldId!=0){
return false;
}
synchronized(this){
mDirtyFlags|=16;
}
return true;
}

@Override
public void setFragment(AuthorizationFragment Fragment){
this.fragment=Fragment;
synchronized(this){
// Bit 0x20 appears in no mask of executeBindings. The fragment is read only in _internalCallbackOnClick, so
// changing it rebinds no view.
mDirtyFlags|=32;
}
notifyPropertyChanged(12);
super.requestRebind();
}

public void setViewModel(AuthViewModel ViewModel){
this.viewModel=ViewModel;
synchronized(this){
// Bit 0x40 is in every view-model mask, so a new view model re-reads all five values and moves the
// observers from the old view model's fields to the new one's.
mDirtyFlags|=64;
}
notifyPropertyChanged(17);
super.requestRebind();
}

@Override
protected void executeBindings(){
long dirtyFlags=0;
synchronized(this){
// Taking and zeroing the flags inside the lock means a change that arrives while the views are
// being updated sets fresh bits and schedules another pass instead of being lost.
dirtyFlags=mDirtyFlags;
mDirtyFlags=0;
}
AuthViewModel viewModel=this.viewModel;
boolean viewModelIsInputActive=false;
int viewModelOrientation=0;
int viewModelIsPhoneActiveViewVISIBLEViewGONE2=0;
int viewModelIsPhoneActiveViewIntegerColorColorHintViewIntegerColorColorText3=0;
int viewModelIsPhoneActiveViewGONEViewVISIBLE4=0;
int viewModelIsPhoneActiveViewIntegerColorColorTextViewIntegerColorColorHint5=0;
int viewModelIsPhoneActiveViewDrawableIcPhoneActiveViewDrawableIcPhoneInactive6=0;
int viewModelIsPhoneActiveViewDrawableIcCardActiveViewDrawableIcCardInactive7=0;
boolean viewModelIsPhoneActive=false;
boolean viewModelIsHorizontal=false;
IconSource viewModelRefreshState=null;
boolean viewModelIsTermsAccepted=false;
boolean viewModelLoading=false;
Drawable viewModelTermsAcceptedDrawable=null;
// Each inner block tests its own field bit together with 0x40 (view model replaced) and 0x80 (full
// bind). For example, a change to the loading LiveData sets only 0x1, so only the 0xc1 block and
// the click setup below run.
if((dirtyFlags&0xdfL)!=0){
if((dirtyFlags&0xc1L)!=0){
LiveData viewModelLoadingData=viewModel!=null?viewModel.getLiveData():null;
updateLiveDataRegistration(0,viewModelLoadingData);
// safeUnbox turns a missing view model, a null LiveData or a null value into false, so input stays
// enabled unless loading is true.
viewModelLoading=ViewDataBinding.safeUnbox(viewModelLoadingData!=null?(Boolean)viewModelLoadingData.getValue():null);
if((dirtyFlags&0xc1L)!=0){
dirtyFlags|= viewModelLoading ? 131072:65536;
}
viewModelIsInputActive=!viewModelLoading;}
if((dirtyFlags&0xc2L)!=0){
ObservableField viewModelHorizontalField=viewModel!=null?viewModel.getLoading():null;
updateRegistration(1,viewModelHorizontalField);
viewModelIsHorizontal=ViewDataBinding.safeUnbox(viewModelHorizontalField!=null?(Boolean)viewModelHorizontalField.get():null);
if((dirtyFlags&0xc2L)!=0){
dirtyFlags|= viewModelIsHorizontal ? 33554432:16777216;
}
// A true value from getLoading lays the container out horizontally; false, null or a missing view
// model gives vertical.
viewModelOrientation=viewModelIsHorizontal ? LinearLayout.HORIZONTAL:LinearLayout.VERTICAL;
}
if((dirtyFlags&0xc4L)!=0){
LiveData viewModelPhoneActiveData=viewModel!=null?viewModel.getInProgress():null;
updateLiveDataRegistration(2,viewModelPhoneActiveData);
viewModelIsPhoneActive=ViewDataBinding.safeUnbox(viewModelPhoneActiveData!=null?(Boolean)viewModelPhoneActiveData.getValue():null);
if((dirtyFlags&0xc4L)!=0){
dirtyFlags|= viewModelIsPhoneActive?0x800L|0x2000L|0x8000L|0x80000L|0x200000L|0x800000L:0x400L|0x1000L|0x4000L|0x40000L|0x100000L|0x400000L;
}
// Traced for true: firstLayout and hintText become GONE, inputLayout VISIBLE, titleText takes
// colorHint and subtitle colorText, icon shows ic_card_inactive and closeIcon ic_phone_active.
// False swaps every one of these pairs.
viewModelIsPhoneActiveViewVISIBLEViewGONE2=viewModelIsPhoneActive ? View.VISIBLE:View.GONE;
viewModelIsPhoneActiveViewIntegerColorColorHintViewIntegerColorColorText3=viewModelIsPhoneActive ? ViewDataBinding.getColorFromResource(titleText,R.color.colorHint):ViewDataBinding.getColorFromResource(titleText,R.color.colorText);
viewModelIsPhoneActiveViewGONEViewVISIBLE4=viewModelIsPhoneActive ? View.GONE:View.VISIBLE;
viewModelIsPhoneActiveViewIntegerColorColorTextViewIntegerColorColorHint5=viewModelIsPhoneActive ? ViewDataBinding.getColorFromResource(subtitle,R.color.colorText):ViewDataBinding.getColorFromResource(subtitle,R.color.colorHint);
viewModelIsPhoneActiveViewDrawableIcPhoneActiveViewDrawableIcPhoneInactive6=viewModelIsPhoneActive ? R.drawable.ic_phone_active : R.drawable.ic_phone_inactive;
viewModelIsPhoneActiveViewDrawableIcCardActiveViewDrawableIcCardInactive7=viewModelIsPhoneActive ? R.drawable.ic_card_inactive : R.drawable.ic_card_active;
}
if((dirtyFlags&0xc8L)!=0){
LiveData viewModelTermsAcceptedData=viewModel!=null?viewModel.getCardSaved():null;
updateLiveDataRegistration(3,viewModelTermsAcceptedData);
viewModelIsTermsAccepted=ViewDataBinding.safeUnbox(viewModelTermsAcceptedData!=null?(Boolean)viewModelTermsAcceptedData.getValue():null);
if((dirtyFlags&0xc8L)!=0){
dirtyFlags|= viewModelIsTermsAccepted ? 512:256;
}
// True puts ic_check at the start of footerText, and false or null puts ic_uncheck.
viewModelTermsAcceptedDrawable=viewModelIsTermsAccepted ? AppCompatResources.getDrawable(footerText.getContext(),R.drawable.ic_check):AppCompatResources.getDrawable(footerText.getContext(),R.drawable.ic_uncheck);
}
if((dirtyFlags&0xd0L)!=0){
LiveData viewModelRefreshStateData=viewModel!=null?viewModel.getDeviceId():null;
updateLiveDataRegistration(4,viewModelRefreshStateData);
// No unboxing here: a null view model or value leaves viewModelRefreshState null, and that null is
// still passed to bindIcon below.
viewModelRefreshState=viewModelRefreshStateData!=null?(IconSource)viewModelRefreshStateData.getValue():null;
}
}
if((dirtyFlags&0xc1L)!=0){
// ViewBindingAdapter.setOnClick sets the listener and the clickable state together, so these six
// views stop responding to taps while loading is true but keep the same listener instance.
ViewBindingAdapter.setOnClick(button,callback7,viewModelIsInputActive);
ViewBindingAdapter.setOnClick(secondLayout,callback4,viewModelIsInputActive);
ViewBindingAdapter.setOnClick(refreshLayout,callback2,viewModelIsInputActive);
ViewBindingAdapter.setOnClick(buttonsLayout,callback3,viewModelIsInputActive);
ViewBindingAdapter.setOnClick(hintText,callback5,viewModelIsInputActive);
ViewBindingAdapter.setOnClick(footerText,callback6,viewModelIsInputActive);
}
if((dirtyFlags&0xc4L)!=0){
titleText.setTextColor(viewModelIsPhoneActiveViewIntegerColorColorHintViewIntegerColorColorText3);
firstLayout.setVisibility(viewModelIsPhoneActiveViewGONEViewVISIBLE4);
BindingAdapters.setImage(icon,viewModelIsPhoneActiveViewDrawableIcCardActiveViewDrawableIcCardInactive7);
subtitle.setTextColor(viewModelIsPhoneActiveViewIntegerColorColorTextViewIntegerColorColorHint5);
inputLayout.setVisibility(viewModelIsPhoneActiveViewVISIBLEViewGONE2);
BindingAdapters.setImage(closeIcon,viewModelIsPhoneActiveViewDrawableIcPhoneActiveViewDrawableIcPhoneInactive6);
hintText.setVisibility(viewModelIsPhoneActiveViewGONEViewVISIBLE4);
}
if((dirtyFlags&0x80L)!=0){
// These two listeners are attached only on a full bind and take no clickable flag, so rootLayout
// and linkText stay tappable while loading.
rootLayout.setOnClickListener(callback1);
linkText.setOnClickListener(callback8);
}
if((dirtyFlags&0xd0L)!=0){
BindingAdapters.bindIcon(refreshLayout,viewModelRefreshState);
}
if((dirtyFlags&0xc8L)!=0){
TextViewBindingAdapter.setDrawableStart(footerText,viewModelTermsAcceptedDrawable);
}
if((dirtyFlags&0xc2L)!=0){
container.setOrientation(viewModelOrientation);
}
}

@Override
public final void _internalCallbackOnClick(int sourceId,View root){
// Cases map to the views bound above: 1 rootLayout, 2 refreshLayout, 3 buttonsLayout, 4
// secondLayout, 5 hintText, 6 footerText, 7 button, 8 linkText. Each case reads fragment or
// viewModel at tap time and does nothing if it is null, so a tap made before the variables are set
// is dropped.
switch(sourceId){
case 1:{
final boolean fragmentNotNull=fragment!=null;
if(fragmentNotNull){
fragment.focusInput();
}
break;
}
case 2:{
final boolean viewModelNotNull=viewModel!=null;
if(viewModelNotNull){
viewModel.refreshDevice();
}
break;
}
case 3:{
final boolean fragmentNotNull1=fragment!=null;
if(fragmentNotNull1){
fragment.switchToPhone();
}
break;
}
case 4:{
final boolean fragmentNotNull2=fragment!=null;
if(fragmentNotNull2){
fragment.switchToCard();
}
break;
}
case 5:{
final boolean viewModelNotNull1=viewModel!=null;
if(viewModelNotNull1){
viewModel.dismissSms();
}
break;
}
case 6:{
final boolean fragmentNotNull3=fragment!=null;
if(fragmentNotNull3){
fragment.onAgreementToggled();
}
break;
}
case 7:{
final boolean fragmentNotNull4=fragment!=null;
if(fragmentNotNull4){
fragment.onNextPressed();
}
break;
}
case 8:{
final boolean fragmentNotNull5=fragment!=null;
if(fragmentNotNull5){
fragment.onRegisterNewPressed();
}
break;
}
}
}
}
