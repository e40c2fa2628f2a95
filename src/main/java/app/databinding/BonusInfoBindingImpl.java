/*
 * Binds a LoyaltyViewModel to the bonus screen by watching three sources: a balance field, a
 * status LiveData and a saving-percent field, each with its own dirty bit. Setting the model or
 * invalidating marks every group, while a change in one source marks only its own group.
 * executeBindings snapshots the bits, reads only the dirty groups and writes only the views those
 * groups feed. Tagged views fill binding slots 0 to 10 and id-mapped views fill slots 11 to 22.
 * The private constructor hands them to the base before scheduling the first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import app.model.LoyaltyStatus;
import androidx.databinding.adapters.TextViewBindingAdapter;
import loyalty.LoyaltyViewModel;

public class BonusInfoBindingImpl extends BonusInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding slots 11 to 22 so mapBindings can find views that carry no
     * binding tag. The slot numbers must match the indexes the private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ua.torreren.app.R.id.itemGroceryListAdd, 11);
        sViewsWithIds.put(ua.torreren.app.R.id.ivBonus, 12);
        sViewsWithIds.put(ua.torreren.app.R.id.txtMyBonus, 13);
        sViewsWithIds.put(ua.torreren.app.R.id.viewDividerBonus, 14);
        sViewsWithIds.put(ua.torreren.app.R.id.llBonusTitles, 15);
        sViewsWithIds.put(ua.torreren.app.R.id.ivBonusStatus, 16);
        sViewsWithIds.put(ua.torreren.app.R.id.txtMyBonusStatus, 17);
        sViewsWithIds.put(ua.torreren.app.R.id.viewDividerBonusStatus, 18);
        sViewsWithIds.put(ua.torreren.app.R.id.llBonusTitlesStatus, 19);
        sViewsWithIds.put(ua.torreren.app.R.id.nextStatusTitle, 20);
        sViewsWithIds.put(ua.torreren.app.R.id.linearLayoutCompat, 21);
        sViewsWithIds.put(ua.torreren.app.R.id.txtGetNextBonusTitle, 22);
    }

    /**
     * Views from slots 1 to 6 that receive bound values but have no public field in the base
     * class.
     */
    private final ConstraintLayout bonusTitlesLayout;
    private final AppCompatTextView bonusTitleText;
    private final AppCompatTextView bonusPointsText;
    private final AppCompatTextView statusText;
    private final AppCompatTextView statusDetailText;
    private final AppCompatTextView titleText2;
    /**
     * Bit 0x1 is the balance field, 0x2 the status LiveData, 0x4 the progress field, 0x8 a new
     * view model and 0x10 a full invalidate. Starting at all ones keeps hasPendingBindings true
     * until the first bind clears it.
     */
    private long dirtyFlags = -1L;

    public BonusInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the slot count, one slot for each index 0 to 22 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleObservable((ObservableField) object, fieldId);
            case 1:
                return onChangeLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeProgressObservable((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // 17 is the only id this binding accepts, and it maps to the view model; every other id
        // returns false.
        if (17 == variableId) {
            setViewModel((LoyaltyViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoyaltyViewModel ViewModel) {
        // The model is stored before the flag is raised, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in all three group masks (0x19, 0x1a, 0x1c), so a new model rereads
            // balance, status and progress.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoyaltyViewModel viewModel = this.mViewModel;
        String currentPeriodStart;
        String title;
        int progress;
        String currentBonuses;
        String status;
        String nextStatus;
        String sumLeftText;
        int bonusVisibility;
        String nextBonusesText;

        // 0x1f is the union of all five bits; when none is set, every local gets a default and no
        // view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The balance group runs for 0x1, 0x8 or 0x10. For example, a status-only change (0x2)
            // gives 0x2 & 0x19 = 0, so the balance text is left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getBalance();
                }
                // Re-registers slot 0 on every read so the binding follows whichever field the
                // current model returns, or none when the model is null.
                updateRegistration(0, viewModelTitle);
                // read viewModel.title.get()
                if (viewModelTitle != null) {
                    title = (String) viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // The status group runs for 0x2, 0x8 or 0x10.
            long statusDirtyFlags = dirtyFlags & 0x1aL;
            if (statusDirtyFlags != 0) {
                LiveData viewModelGetStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelGetStatus = viewModel.getStatus();
                }
                updateLiveDataRegistration(1, viewModelGetStatus);
                LoyaltyStatus viewModelGetStatusGetValue = null;
                if (viewModelGetStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelGetStatusGetValue = (LoyaltyStatus) viewModelGetStatus.getValue();
                }
                int nextBonuses;
                int sumLeft;
                String typeDiscount;
                // A null status yields null texts and zero counts, so the points views show "0"
                // and the bonus block is hidden.
                if (viewModelGetStatusGetValue != null) {
                    currentPeriodStart = viewModelGetStatusGetValue.getCurrentPeriodStart();
                    currentBonuses = String.valueOf(viewModelGetStatusGetValue.getCurrentBonuses());
                    status = viewModelGetStatusGetValue.getStatus();
                    nextStatus = viewModelGetStatusGetValue.getNextStatus();
                    nextBonuses = viewModelGetStatusGetValue.getNextBonuses();
                    sumLeft = viewModelGetStatusGetValue.getSumLeft();
                    typeDiscount = viewModelGetStatusGetValue.getTypeDiscount();
                } else {
                    typeDiscount = null;
                    currentPeriodStart = null;
                    currentBonuses = null;
                    status = null;
                    nextStatus = null;
                    nextBonuses = 0;
                    sumLeft = 0;
                }
                // String.valueOf never yields null here; for example, sumLeft 150 becomes "150".
                nextBonusesText = String.valueOf(nextBonuses);
                sumLeftText = String.valueOf(sumLeft);
                // read viewModel.status.value.typeDiscount.equals("Bonus")
                boolean isBonus;
                // The comparison is exact and case-sensitive. "Bonus" makes the bonus block
                // VISIBLE, while "bonus" or a null type makes it GONE so it takes no space.
                if (typeDiscount != null) {
                    isBonus = typeDiscount.equals("Bonus");
                } else {
                    isBonus = false;
                }
                if (statusDirtyFlags != 0) {
                    dirtyFlags |= isBonus ? 0x40L : 0x20L;
                }
                if (isBonus) {
                    bonusVisibility = View.VISIBLE;
                } else {
                    bonusVisibility = View.GONE;
                }
            } else {
                // Defaults in these fallback branches only satisfy definite assignment. The
                // write-out below checks the same masks, so these values never reach a view.
                bonusVisibility = 0;
                currentPeriodStart = null;
                currentBonuses = null;
                status = null;
                nextStatus = null;
                nextBonusesText = null;
                sumLeftText = null;
            }
            // The progress group runs for 0x4, 0x8 or 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getSavingPercent();
                }
                // Registration on slot 2 works like slot 0. safeUnbox below turns a null field or
                // null value into 0, so the bar drops to empty instead of throwing.
                updateRegistration(2, viewModelProgress);
                // read ViewDataBinding.safeUnbox(viewModel.progress.get())
                progress = ViewDataBinding.safeUnbox(viewModelProgress != null ? (Integer) viewModelProgress.get() : null);
            } else {
                progress = 0;
            }
        } else {
            progress = 0;
            currentBonuses = null;
            nextBonusesText = null;
            sumLeftText = null;
            title = null;
            status = null;
            nextStatus = null;
            bonusVisibility = 0;
            currentPeriodStart = null;
        }
        // One status change updates three views from the same string. It goes to the styled
        // statusText through bindStatus, to statusDetailText as raw text, and to subtitleText's
        // visibility through bindProgressVisibility.
        if ((dirtyFlags & 0x1aL) != 0) {
            // bindBonusRange combines the period start and the current bonus count into one text
            // view.
            BindingAdapters.bindBonusRange(this.titleText2, currentPeriodStart, currentBonuses);
            this.bonusTitlesLayout.setVisibility(bonusVisibility);
            TextViewBindingAdapter.setText(this.bonusPointsText, nextBonusesText);
            BindingAdapters.bindStatus(this.statusText, status);
            TextViewBindingAdapter.setText(this.statusDetailText, status);
            // titleText shows the next status, not the current one.
            TextViewBindingAdapter.setText(this.titleText, nextStatus);
            BindingAdapters.bindProgressVisibility(this.subtitleText, status);
            TextViewBindingAdapter.setText(this.pointsText, sumLeftText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // bonusTitleText carries the value read from getBalance.
            TextViewBindingAdapter.setText(this.bonusTitleText, title);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Progress is written only when its group ran, so a status change never resets the
            // bar.
            this.progressBar.setProgress(progress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a bind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone already matches every group mask and
            // earlier bits add nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private BonusInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. 3 is the
        // number of observed local fields: balance, status and progress. bonusContainer is the
        // view mapped as linearLayoutCompat at slot 21.
        super(bindingComponent, root, 3
                , (CardView) bindings[11]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[16]
                , (LinearLayoutCompat) bindings[21]
                , (LinearLayoutCompat) bindings[15]
                , (LinearLayoutCompat) bindings[19]
                , (ScrollView) bindings[0]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[20]
                , (ProgressBar) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[17]
                , (View) bindings[14]
                , (View) bindings[18]
        );
        // Tags on bound views only guide mapBindings, so they are cleared once the views are
        // found.
        this.scrollView.setTag(null);
        this.titleText2 = (AppCompatTextView) bindings[1];
        this.titleText2.setTag(null);
        this.bonusTitlesLayout = (ConstraintLayout) bindings[2];
        this.bonusTitlesLayout.setTag(null);
        this.bonusTitleText = (AppCompatTextView) bindings[3];
        this.bonusTitleText.setTag(null);
        this.bonusPointsText = (AppCompatTextView) bindings[4];
        this.bonusPointsText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[5];
        this.statusText.setTag(null);
        this.statusDetailText = (AppCompatTextView) bindings[6];
        this.statusDetailText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.progressBar.setTag(null);
        this.pointsText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Called last so the first bind runs only after every view field is assigned.
        invalidateAll();
    }

    private boolean onChangeTitleObservable(ObservableField TitleObservable, int fieldId) {
        // fieldId 0 means the whole field changed. Other ids return false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the status group.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressObservable(ObservableField ProgressObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the progress group.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
