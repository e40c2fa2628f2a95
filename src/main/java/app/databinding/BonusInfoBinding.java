/*
 * Declares the base binding for the bonus and loyalty-status screen. Its seventeen public final
 * fields give direct access to the views of the inflated layout, and a protected LoyaltyViewModel
 * slot holds the screen's model. A concrete subclass locates the views and passes them to the
 * constructor. It also implements setViewModel to store the model and schedule a rebind. The base
 * itself reads no data.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import loyalty.LoyaltyViewModel;

/**
 * The fields are final and set once in the constructor, so each reference stays tied to the views
 * this binding instance was built from.
 */
public abstract class BonusInfoBinding extends ViewDataBinding {
    public final CardView itemGroceryListAddCard;
    public final AppCompatImageView bonusImage;
    public final AppCompatImageView bonusStatusImage;
    public final LinearLayoutCompat bonusContainer;
    public final LinearLayoutCompat bonusTitlesContainer;
    public final LinearLayoutCompat bonusTitlesStatusContainer;
    public final ScrollView scrollView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView nextStatusTitleText;
    public final ProgressBar progressBar;
    public final AppCompatTextView pointsText;
    public final AppCompatTextView nextBonusTitleText;
    public final AppCompatTextView myBonusText;
    public final AppCompatTextView myBonusStatusText;
    public final View bonusDividerView;
    public final View bonusStatusDividerView;
    /**
     * Written by the subclass's setViewModel and read during its binding pass; it is null until a
     * model is set.
     */
    protected LoyaltyViewModel mViewModel;

    /**
     * Views must arrive in exactly this parameter order. Component, root and the count of observed
     * local fields go straight to ViewDataBinding. A subclass that swaps two arguments of the same
     * type would bind the wrong view to a field without any error.
     */
    protected BonusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView itemGroceryListAddCard, AppCompatImageView bonusImage, AppCompatImageView bonusStatusImage, LinearLayoutCompat bonusContainer, LinearLayoutCompat bonusTitlesContainer, LinearLayoutCompat bonusTitlesStatusContainer, ScrollView scrollView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView nextStatusTitleText, ProgressBar progressBar, AppCompatTextView pointsText, AppCompatTextView nextBonusTitleText, AppCompatTextView myBonusText, AppCompatTextView myBonusStatusText, View bonusDividerView, View bonusStatusDividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemGroceryListAddCard = itemGroceryListAddCard;
        this.bonusImage = bonusImage;
        this.bonusStatusImage = bonusStatusImage;
        this.bonusContainer = bonusContainer;
        this.bonusTitlesContainer = bonusTitlesContainer;
        this.bonusTitlesStatusContainer = bonusTitlesStatusContainer;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nextStatusTitleText = nextStatusTitleText;
        this.progressBar = progressBar;
        this.pointsText = pointsText;
        this.nextBonusTitleText = nextBonusTitleText;
        this.myBonusText = myBonusText;
        this.myBonusStatusText = myBonusStatusText;
        this.bonusDividerView = bonusDividerView;
        this.bonusStatusDividerView = bonusStatusDividerView;
    }

    /**
     * Implementations store the model in mViewModel and request a rebind rather than updating
     * views directly.
     */
    public abstract void setViewModel(LoyaltyViewModel viewModel);
}
