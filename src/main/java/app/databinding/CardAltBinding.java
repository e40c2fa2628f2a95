/*
 * Binds the card activity's layout: it maps the inflated views into the base binding's fields,
 * wires three click handlers, and routes every click to the activity held in mActivity. The
 * constructor calls invalidateAll, which sets dirty bit 0x2. The next executeBindings pass then
 * attaches the handlers to titleText, iconLeft and topCard. setActivity only sets bit 0x1, so it
 * never reattaches them. Each handler reports back to _internalCallbackOnClick with its source id,
 * and every case there reads mActivity at click time and calls closeCard when it is non-null, so
 * the activity may be set after the listeners are attached.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CardAltBinding extends AbstractCardActivityBinding implements callback.ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the array that mapBindings fills; slots 3 to 12 come
        // from these ids, and slots 0 to 2 from views carrying binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.torreren.app.R.id.cardView, 3);
        sViewsWithIds.put(ua.torreren.app.R.id.cardViewContent, 4);
        sViewsWithIds.put(ua.torreren.app.R.id.cardHeader, 5);
        sViewsWithIds.put(ua.torreren.app.R.id.cardCode, 6);
        sViewsWithIds.put(ua.torreren.app.R.id.cardNumber, 7);
        sViewsWithIds.put(ua.torreren.app.R.id.dialogCardFooter, 8);
        sViewsWithIds.put(ua.torreren.app.R.id.cardPhoneNumber, 9);
        sViewsWithIds.put(ua.torreren.app.R.id.cardFullName, 10);
        sViewsWithIds.put(ua.torreren.app.R.id.cardCustomerName, 11);
        sViewsWithIds.put(ua.torreren.app.R.id.cardDescription, 12);
    }
    // listeners
    private final android.view.View.OnClickListener mOnClickMenu;
    private final android.view.View.OnClickListener mOnClickBack;
    private final android.view.View.OnClickListener mOnClickShare;

    public CardAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 13 is the length of the bindings array, covering slot indices 0 through 12 cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CardAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and handed to the base constructor; a view of another
        // type fails here with ClassCastException. The 0 is the number of observable local fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags that mapBindings read, now that the views sit in fields.
        this.titleText.setTag(null);
        this.iconLeft.setTag(null);
        this.topCard.setTag(null);
        // Links the root view back to this binding so the data binding library can find the
        // binding from the view.
        setRootTag(root);
        // Here menu is source 1, back is 2 and share is 3, the reverse of CardBinding. _internalCallbackOnClick
        // keys on these numbers.
        mOnClickMenu = new callback.ClickHandler(this, 1);
        mOnClickBack = new callback.ClickHandler(this, 2);
        mOnClickShare = new callback.ClickHandler(this, 3);
        // Runs after the three handlers exist, because the rebind it schedules is the pass that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the initial all-ones value and any pending 0x1
                // collapse to just 0x2, the bit executeBindings needs to attach the handlers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, e.g. 0x1 right after setActivity until the next binding
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable this layout takes; any other id returns false, and a value
        // that is not a CardActivity throws on the cast.
        if (12 == variableId) {
            setActivity((ua.torreren.app.ui.card.CardActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(ua.torreren.app.ui.card.CardActivity Activity) {
        // Storing the field is all a click needs, since _internalCallbackOnClick reads mActivity
        // when the click happens.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 has no step of its own in executeBindings, so the rebind it causes changes
            // no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during the pass
            // leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets 0x2; e.g. flags 0x3 (construction plus setActivity) attach
        // the handlers, while 0x1 alone attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // A click on titleText arrives as source 2, on iconLeft as 3 and on topCard as 1.
            this.titleText.setOnClickListener(mOnClickBack);
            this.iconLeft.setOnClickListener(mOnClickShare);
            this.topCard.setOnClickListener(mOnClickMenu);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All three cases do the same thing, so the clicked view does not change the outcome; an
        // id outside 1 to 3 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // Reads the field once into a local so the null check and the call act on the same
                // reference.
                ua.torreren.app.ui.card.CardActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click is dropped.
                if (activityJavaLangObjectNull) {

                    activity.closeCard();
                }
                break;
            }
            case 2: {
                ua.torreren.app.ui.card.CardActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.closeCard();
                }
                break;
            }
            case 3: {
                ua.torreren.app.ui.card.CardActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.closeCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

}
