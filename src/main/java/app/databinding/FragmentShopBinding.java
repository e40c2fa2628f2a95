/*
 * Binds the shopping screen, whose layout includes a bottom layout held as contentBinding, to a
 * ProfileShoppingFragment. Its own views only need the locate-me click listener, attached on a
 * full bind. Pending-state checks, invalidation, the lifecycle owner and each binding pass are
 * passed on to contentBinding, so both layouts rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import callback.ClickHandler;
import ua.torreren.app.R;
import ua.torreren.app.ui.shopping.ProfileShoppingFragment;

public class FragmentShopBinding extends ProfileShoppingBinding implements ClickHandler.Listener {

private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
sIncludes=new ViewDataBinding.IncludedLayouts(6);
// The include sits inside the view at slot 1, the coordinator layout, and its binding lands in
// slot 3, which the constructor casts to ShopRouteBinding and passes as contentBinding.
sIncludes.setIncludes(1,new String[]{"layout_item_shop_bottom"},new int[]{3},new int[]{R.layout.layout_item_shop_bottom});
sViewsWithIds=new SparseIntArray();
sViewsWithIds.put(R.id.shopMap,4);
sViewsWithIds.put(R.id.progress,5);
}

private final ConstraintLayout rootLayout;
private long mDirtyFlags=-1;
private final View.OnClickListener callback1;

public FragmentShopBinding(DataBindingComponent bindingComponent,View root){
this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,6,sIncludes,sViewsWithIds));
}

private FragmentShopBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
super(bindingComponent,root,1,(ContentLoadingProgressBar)bindings[5],(ShopRouteBinding)bindings[3],(CoordinatorLayout)bindings[1],(FloatingActionButton)bindings[2],(MapView)bindings[4]);
rootLayout=(ConstraintLayout)bindings[0];
rootLayout.setTag(null);
// Registers the included binding as a child of this one, so its rebinds are driven from this
// binding.
setContainedBinding(this.contentBinding);
coordinatorLayout.setTag(null);
actionButton.setTag(null);
setRootTag(root);
callback1=new ClickHandler(this,1);
invalidateAll();
}

@Override
public boolean hasPendingBindings(){
synchronized(this){
if(mDirtyFlags!=0){
return true;
}
}
// Reports pending work if either this binding or the included one still has dirty bits.
if(contentBinding.hasPendingBindings()){
return true;
}
return false;
}

@Override
public void invalidateAll(){
synchronized(this){
mDirtyFlags=4;
}
contentBinding.invalidateAll();
requestRebind();
}

@Override
public boolean setVariable(int variableId,Object variable){
boolean variableSet=true;
if(12==variableId){
setFragment((ProfileShoppingFragment)variable);
}else{
variableSet=false;
}
return variableSet;}

@Override
protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
switch(localFieldId){
case 0:
return onChangeProgressState((ShopRouteBinding)object,fieldId);
}
return false;
}

private boolean onChangeProgressState(ShopRouteBinding ProgressState,int fieldId){
if(fieldId!=0){
return false;
}
synchronized(this){
mDirtyFlags|=1;
}
return true;
}

@Override
public void setFragment(ProfileShoppingFragment Fragment){
this.fragment=Fragment;
synchronized(this){
mDirtyFlags|=2;
}
notifyPropertyChanged(12);
super.requestRebind();
}

@Override
public void setLifecycleOwner(LifecycleOwner lifecycleOwner){
super.setLifecycleOwner(lifecycleOwner);
// Passed on so that LiveData expressions in the included layout are observed with the same
// lifecycle owner as this binding.
this.contentBinding.setLifecycleOwner(lifecycleOwner);
}

@Override
protected void executeBindings(){
long dirtyFlags=0;
synchronized(this){
dirtyFlags=mDirtyFlags;
mDirtyFlags=0;
}
if((dirtyFlags&0x4L)!=0){
// Only the full-bind bit 0x4 attaches the listener; the tap reads fragment when it happens, so
// setFragment needs no view update.
actionButton.setOnClickListener(callback1);
}
// Runs on every pass, so the included layout's own pending changes are applied in the same pass as
// this one.
ViewDataBinding.executeBindingsOn(contentBinding);
}

@Override
public final void _internalCallbackOnClick(int sourceId,View root){
// sourceId is not checked because callback1, with id 1, is the only listener; a null fragment
// drops the tap.
final boolean fragmentNotNull=fragment !=null;
if(fragmentNotNull){
fragment.onLocateMeClick();
}
}
}
