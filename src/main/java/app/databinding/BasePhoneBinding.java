/*
 * Abstract binding base for a phone-entry layout. It keeps the input, its TextInputLayout, the
 * next button, icons and text views as public final fields, plus protected slots for an
 * AuthViewModel and a PhoneFragment. Subclasses fill the fragment slot through setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.auth2.AuthViewModel;
import ua.torreren.app.ui.auth.phone.PhoneFragment;
import ua.torreren.app.ui.component.MaskedEditText;

public abstract class BasePhoneBinding extends ViewDataBinding {
    public final MaterialButton nextButton;
    public final ImageView retryImage;
    public final TextView deviceText;
    public final ImageView backIcon;
    public final ImageView clearIcon;
    public final TextView hint;
    public final AppCompatTextView termsText;
    public final MaskedEditText phoneInput;
    public final ConstraintLayout rootLayout;
    public final TextInputLayout phoneLayout;
    protected AuthViewModel actions;
    protected PhoneFragment fragment;

    /**
     * Parameter names differ from the fields they fill: logo is stored as retryImage, title as
     * deviceText, description as termsText and root as rootLayout. Callers must therefore follow
     * this positional order and not the field names.
     */
    protected BasePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton nextButton
        , ImageView logo
        , TextView title
        , ImageView backIcon
        , ImageView clearIcon
        , TextView hint
        , AppCompatTextView description
        , ConstraintLayout root
        , MaskedEditText phoneInput
        , TextInputLayout phoneLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.retryImage = logo;
        this.deviceText = title;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.hint = hint;
        this.termsText = description;
        this.rootLayout = root;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
    }
    /**
     * Abstract; the fragment field is protected so an implementation can store the value and read
     * it during binding.
     */
    public abstract void setFragment(PhoneFragment fragment);
}
