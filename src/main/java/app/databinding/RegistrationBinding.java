/*
 * Holds the registration form's views: a header icon and title, a logo, four text inputs each
 * paired with its TextInputLayout, a submit button, a root ConstraintLayout, and a footer image
 * and text. The fragment is supplied through the abstract setFragment, and an AuthViewModel slot
 * sits beside it. The constructor maps its positional arguments onto fields whose names differ
 * from the parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.auth2.AuthViewModel;
import ua.torreren.app.ui.auth.registration.RegistrationFragment;

public abstract class RegistrationBinding extends ViewDataBinding {
    public final AppCompatEditText firstInput;
    public final TextInputLayout layoutFirst;
    public final AppCompatEditText secondInput;
    public final TextInputLayout layoutSecond;
    public final ImageView firstIcon;
    public final TextView firstTitle;
    public final ImageView logoImage;
    public final AppCompatEditText thirdInput;
    public final TextInputLayout layoutThird;
    public final AppCompatEditText fourthInput;
    public final TextInputLayout layoutFourth;
    public final MaterialButton submitButton;
    public final ConstraintLayout rootLayout;
    public final TextView footerText;
    public final ImageView footerImage;
    protected RegistrationFragment mFragment;
    protected AuthViewModel mViewModel;

    /**
     * Arguments follow the signature's order, not the field order. headerImage and headerText
     * become firstIcon and firstTitle, editFirst through editFourth become firstInput through
     * fourthInput, and actionButton becomes submitButton. footerImage precedes footerText here,
     * the reverse of the field declarations, and both are typed differently, so the compiler
     * catches a swap there but not between the four same-typed inputs.
     */
    protected RegistrationBinding(final Object bindingComponent, final View view, final int n, final ImageView headerImage, final TextView headerText, final ImageView logoImage, final AppCompatEditText editFirst, final TextInputLayout layoutFirst, final AppCompatEditText editSecond, final TextInputLayout layoutSecond, final AppCompatEditText editThird, final TextInputLayout layoutThird, final AppCompatEditText editFourth, final TextInputLayout layoutFourth, final MaterialButton actionButton, final ConstraintLayout rootLayout, final ImageView footerImage, final TextView footerText) {
        super(bindingComponent, view, n);
        this.firstIcon = headerImage;
        this.firstTitle = headerText;
        this.logoImage = logoImage;
        this.firstInput = editFirst;
        this.layoutFirst = layoutFirst;
        this.secondInput = editSecond;
        this.layoutSecond = layoutSecond;
        this.thirdInput = editThird;
        this.layoutThird = layoutThird;
        this.fourthInput = editFourth;
        this.layoutFourth = layoutFourth;
        this.submitButton = actionButton;
        this.rootLayout = rootLayout;
        this.footerImage = footerImage;
        this.footerText = footerText;
    }

    public abstract void setFragment(final RegistrationFragment p0);
}
