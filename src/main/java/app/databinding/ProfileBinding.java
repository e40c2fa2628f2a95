/*
 * Gives the profile screen direct access to its views: avatar and edit-avatar images, name and
 * surname texts, and ConstraintLayout rows such as phone, support, feedback and logout with their
 * icons and labels. It also covers a language spinner, the version, about, policy and rules texts,
 * and two dividers. The user entity and the fragment come in through the abstract setUser and
 * setFragment. A ShopPickerViewModel slot sits alongside them. The constructor only stores the
 * views it is given and adds no behavior.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.shop.ShopPickerViewModel;
import ua.torreren.app.data.local.db.entity.UserEntity;
import ua.torreren.app.ui.profile.ProfileFragment;

public abstract class ProfileBinding extends ViewDataBinding {
    protected UserEntity mUser;
    protected ProfileFragment mFragment;
    /**
     * Protected, so only code in this package or a subclass can write it; no setter for it is
     * declared here.
     */
    protected ShopPickerViewModel mViewModel;
    public final View divider;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView phoneImage;
    public final AppCompatTextView dateText;
    public final AppCompatTextView exitText;
    public final AppCompatTextView aboutText;
    public final androidx.constraintlayout.widget.ConstraintLayout deleteLayout;
    public final AppCompatTextView nameText;
    public final AppCompatImageView editAvatarImage;
    public final ConstraintLayout logoutLayout;
    public final AppCompatTextView supportText;
    public final AppCompatImageView logoutImage;
    public final ConstraintLayout languageLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout exitLayout;
    public final AppCompatTextView versionText;
    public final AppCompatImageView exitImage;
    public final AppCompatSpinner languageSpinner;
    public final ConstraintLayout supportLayout;
    public final AppCompatTextView emailText;
    public final AppCompatImageView dateImage;
    public final ConstraintLayout feedbackLayout;
    public final AppCompatTextView feedbackText;
    public final AppCompatImageView supportImage;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView surnameText;
    public final AppCompatTextView policyText;
    public final AppCompatTextView logoutText;
    public final ConstraintLayout phoneLayout;
    public final AppCompatImageView deleteImage;
    public final ConstraintLayout emailLayout;
    public final AppCompatTextView rulesText;
    public final AppCompatImageView feedbackImage;
    public final View bottomDivider;

    /**
     * The 33 views are taken by position, and many share a type (AppCompatTextView,
     * AppCompatImageView, ConstraintLayout). Swapping two arguments of the same type still
     * compiles but wires the wrong view to a field. The order is grouped neither by row nor by
     * type: for example, deleteLayout comes between aboutText and nameText, and phoneLayout comes
     * near the end. Callers must therefore follow this exact signature.
     */
    protected ProfileBinding(Object component, View root, int localFieldCount
      , android.view.View divider
      , AppCompatImageView avatarImage
      , AppCompatImageView phoneImage
      , AppCompatTextView dateText
      , AppCompatTextView exitText
      , AppCompatTextView aboutText
      , androidx.constraintlayout.widget.ConstraintLayout deleteLayout
      , AppCompatTextView nameText
      , AppCompatImageView editAvatarImage
      , ConstraintLayout logoutLayout
      , AppCompatTextView supportText
      , AppCompatImageView logoutImage
      , ConstraintLayout languageLayout
      , androidx.constraintlayout.widget.ConstraintLayout exitLayout
      , AppCompatTextView versionText
      , AppCompatImageView exitImage
      , AppCompatSpinner languageSpinner
      , ConstraintLayout supportLayout
      , AppCompatTextView emailText
      , AppCompatImageView dateImage
      , ConstraintLayout feedbackLayout
      , AppCompatTextView feedbackText
      , AppCompatImageView supportImage
      , AppCompatTextView phoneText
      , AppCompatTextView surnameText
      , AppCompatTextView policyText
      , AppCompatTextView logoutText
      , ConstraintLayout phoneLayout
      , AppCompatImageView deleteImage
      , ConstraintLayout emailLayout
      , AppCompatTextView rulesText
      , AppCompatImageView feedbackImage
      , android.view.View bottomDivider
    ) {
        // ViewDataBinding must be initialised with the component, root view and observed-field
        // count before any view reference is stored.
        super(component, root, localFieldCount);
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.phoneImage = phoneImage;
        this.dateText = dateText;
        this.exitText = exitText;
        this.aboutText = aboutText;
        this.deleteLayout = deleteLayout;
        this.nameText = nameText;
        this.editAvatarImage = editAvatarImage;
        this.logoutLayout = logoutLayout;
        this.supportText = supportText;
        this.logoutImage = logoutImage;
        this.languageLayout = languageLayout;
        this.exitLayout = exitLayout;
        this.versionText = versionText;
        this.exitImage = exitImage;
        this.languageSpinner = languageSpinner;
        this.supportLayout = supportLayout;
        this.emailText = emailText;
        this.dateImage = dateImage;
        this.feedbackLayout = feedbackLayout;
        this.feedbackText = feedbackText;
        this.supportImage = supportImage;
        this.phoneText = phoneText;
        this.surnameText = surnameText;
        this.policyText = policyText;
        this.logoutText = logoutText;
        this.phoneLayout = phoneLayout;
        this.deleteImage = deleteImage;
        this.emailLayout = emailLayout;
        this.rulesText = rulesText;
        this.feedbackImage = feedbackImage;
        this.bottomDivider = bottomDivider;
    }

    /**
     * The fragment and user are set through separate abstract setters, so the implementing binding
     * decides when each value reaches the views.
     */
    public abstract void setFragment(ProfileFragment Fragment);

    public abstract void setUser(UserEntity User);

}
