/*
 * Binds a vouchers layout to a LoyaltyViewModel and a hasVouchers flag. executeBindings reads the
 * ObservableBoolean returned by the view model's getEmpty and registers it as local field 0, so
 * its changes set dirty bit 0x1. It then derives two visibilities: the Group in slot 1 follows
 * that observable, and basicStatusDescription depends on both the observable and hasVouchers. Mask
 * 0xf gates the description and mask 0xd gates the group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import loyalty.LoyaltyViewModel;
import ua.torreren.app.R;

public class VouchersBinding extends BaseVouchersBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 6 come from these ids. Slot 1 is the tagged Group and slot 0 the root, both
        // untagged in the constructor.
        sViewsWithIds.put(R.id.basicStatusDescription, 2);
        sViewsWithIds.put(R.id.voucherTitle, 3);
        sViewsWithIds.put(R.id.voucherSecondTitle, 4);
        sViewsWithIds.put(R.id.rvVouchers, 5);
        sViewsWithIds.put(R.id.ivEmptyVouchers, 6);
    }
    private final Group mboundView1;

    // bit 0: observed vouchers flag, bit 1: hasVouchers, bit 2: viewModel, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public VouchersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private VouchersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves a single observed-field slot, the one used by updateRegistration(0,
        // ...) in executeBindings.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (Group) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks, 0xf and 0xd, so the first pass reads the
                // observable and applies both visibilities.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 7 is unboxed to boolean, so a null or non-Boolean value throws on the cast. Id 17
            // goes to setViewModel.
            if (7 == variableId) {
                setHasVouchers((boolean) variable);
            }
            else if (17 == variableId) {
                setViewModel((LoyaltyViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasVouchers(boolean hasVouchers) {
        this.hasVouchers = hasVouchers;
        synchronized(this) {
            // Bit 0x2 is in 0xf but not in 0xd, so this refreshes only basicStatusDescription and
            // leaves the group untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LoyaltyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-registers its observable and
            // refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered; the cast relies on it being the
                // ObservableBoolean from getEmpty.
                return onChangeObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(ObservableBoolean ObservableField, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 covers a change of the whole observable. Returning true lets the base
            // class schedule a rebind.
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in both masks, so an observable change refreshes the group
                        // and the description.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasVouchers = this.hasVouchers;
        LoyaltyViewModel actions = this.viewModel;
        int basicStatusDescriptionVisibility = 0;
        boolean observablevouchersGet;
        int mboundView1Visibility;

        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean observablevouchers;
            // The observable comes from getEmpty. With a null view model it stays null, and
            // updateRegistration then drops any earlier listener on field 0.
            if (actions != null) {
                // read actions.vouchers
                observablevouchers = actions.getEmpty();
            } else {
                observablevouchers = null;
            }
            updateRegistration(0, observablevouchers);
            if (observablevouchers != null) {
                observablevouchersGet = observablevouchers.get();
            } else {
                // A missing observable counts as false, which hides the group when the group is
                // updated.
                observablevouchersGet = false;
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(observablevouchersGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(observablevouchersGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: with flags 0x1 and getEmpty() false, the group gets GONE. With flags 0x2
            // alone, the test fails and VISIBLE is kept, but the group is not updated in that
            // pass.
            if ((dirtyFlags & 0xdL) != 0 && !observablevouchersGet) {
                mboundView1Visibility = View.GONE;
            } else {
                mboundView1Visibility = View.VISIBLE;
            }
        } else {
            observablevouchersGet = false;
            mboundView1Visibility = View.VISIBLE;
        }
        long vouchersDirtyFlags = dirtyFlags & 0xfL;
        if (vouchersDirtyFlags != 0) {
            // the description is shown only when both flags are set
            if (!observablevouchersGet) {
                // Only the local copy is cleared, so the hasVouchers field keeps its value for
                // later passes.
                hasVouchers = false;
            }
            if (vouchersDirtyFlags != 0) {
                if(hasVouchers) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: observable true and hasVouchers true give VISIBLE, while observable false
            // with hasVouchers true gives GONE.
            basicStatusDescriptionVisibility = hasVouchers ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            this.basicStatusDescription.setVisibility(basicStatusDescriptionVisibility);
        }
        // The group is updated only for bits 0x1, 0x4 or 0x8; a hasVouchers change alone leaves it
        // as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
}
