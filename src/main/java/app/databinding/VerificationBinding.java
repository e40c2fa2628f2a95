/*
 * Exposes the views of the verification-code screen: a back image, title and subtitle, a logo, a
 * code input with its TextInputLayout and a clear image, resend and timer texts, a submit button
 * and the content ConstraintLayout. AuthViewModel and VerificationFragment slots are held for
 * binding, and only the fragment is set through an abstract setter.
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
import ua.torreren.app.ui.auth.verification.VerificationFragment;

public abstract class VerificationBinding extends ViewDataBinding {
    protected AuthViewModel mViewModel;
    protected VerificationFragment mFragment;
    public final ImageView backImage;
    public final TextView subtitleText;
    public final ImageView logoImage;
    public final MaterialButton submitButton;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextInputLayout codeLayout;
    public final ImageView clearImage;
    public final AppCompatEditText codeEditText;
    public final TextView resendText;
    public final TextView timerText;

    /**
     * The eleven views are positional. backImage, logoImage and clearImage are all ImageView, and
     * titleText, subtitleText, resendText and timerText are all TextView. Reordering any of these
     * still compiles but binds the wrong views, so callers must match this signature exactly.
     */
    protected VerificationBinding(Object component, View root, int localFieldCount
      , ImageView backImage
      , TextView subtitleText
      , ImageView logoImage
      , MaterialButton submitButton
      , ConstraintLayout contentLayout
      , TextView titleText
      , TextInputLayout codeLayout
      , ImageView clearImage
      , AppCompatEditText codeEditText
      , TextView resendText
      , TextView timerText
    ) {
        super(component, root, localFieldCount);
        this.backImage = backImage;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.codeLayout = codeLayout;
        this.clearImage = clearImage;
        this.codeEditText = codeEditText;
        this.resendText = resendText;
        this.timerText = timerText;
    }

    public abstract void setFragment(VerificationFragment Fragment);

}
