/*
 * Abstract data-binding base for the card screen: it holds the card's views, passed in by a
 * subclass constructor, and a protected activity slot that the subclass's setActivity fills and
 * getActivity reads.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.torreren.app.ui.card.CardActivity;

public abstract class AbstractCardActivityBinding extends ViewDataBinding {

    protected CardActivity mActivity;
    public final MaterialCardView cardView;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final AppCompatTextView titleText;
    public final View topDivider;
    public final ConstraintLayout topCard;
    public final AppCompatTextView nameText;
    public final AppCompatTextView levelText;
    public final View bottomDivider;
    public final ConstraintLayout bottomContainer;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView expiryText;
    public final AppCompatTextView codeText;

    /**
     * Parameters arrive in a different order from the field declarations and each is assigned by
     * name, so a subclass must pass views in this parameter order, not field order; the super call
     * hands the root and the count of observable slots to ViewDataBinding.
     */
    protected AbstractCardActivityBinding(Object bindingComponent, View root, int localFieldsCount, AppCompatTextView titleText, AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatTextView balanceText, AppCompatTextView expiryText, AppCompatTextView codeText, View topDivider, ConstraintLayout topCard, AppCompatTextView nameText, AppCompatTextView levelText, MaterialCardView cardView, ConstraintLayout bottomContainer, View bottomDivider) {
        super(bindingComponent, root, localFieldsCount);
        this.titleText = titleText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.balanceText = balanceText;
        this.expiryText = expiryText;
        this.codeText = codeText;
        this.topDivider = topDivider;
        this.topCard = topCard;
        this.nameText = nameText;
        this.levelText = levelText;
        this.cardView = cardView;
        this.bottomContainer = bottomContainer;
        this.bottomDivider = bottomDivider;
    }

    /**
     * getActivity returns only mActivity, so it stays null until an implementation of this method
     * assigns that field.
     */
    public abstract void setActivity(CardActivity activity);

    public CardActivity getActivity() {
        return mActivity;
    }
}
