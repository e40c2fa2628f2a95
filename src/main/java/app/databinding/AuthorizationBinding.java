/*
 * Declares the view fields and bound state for the authorization screen layout, for a concrete
 * subclass to bind. The constructor passes the binding component, root view and local field count
 * to ViewDataBinding, then stores each child view it is given in a public final field. Callers
 * reach those views directly through the fields. The view model and fragment are kept in protected
 * fields, which subclasses fill, with the fragment supplied through the abstract setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.auth2.AuthViewModel;
import ua.torreren.app.ui.auth.authorization.AuthorizationFragment;
import ua.torreren.app.ui.component.MaskedEditText;
import ua.torreren.app.ui.component.cardview.CardView;

public abstract class AuthorizationBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;


    public final ConstraintLayout header;


    public final ImageView logo;


    public final AppCompatImageView closeIcon;


    public final LinearLayout buttonsLayout;


    public final androidx.appcompat.widget.AppCompatTextView hintText;


    public final LinearLayout secondLayout;


    public final AppCompatImageView icon;


    public final MaterialButton button;


    public final com.google.android.material.textfield.TextInputLayout inputLayout;


    public final View divider;


    public final RelativeLayout overlayLayout;


    /**
     * Holds the view passed as the constructor's timerText argument, so it is reached under this
     * name rather than the parameter's.
     */
    public final TextView refreshLayout;


    public final CardView cardView;


    public final androidx.appcompat.widget.AppCompatTextView subtitle;


    public final MaskedEditText authNumber;


    public final LinearLayout firstLayout;


    public final androidx.appcompat.widget.AppCompatTextView linkText;


    public final ConstraintLayout rootLayout;


    public final TextView infoText;


    public final androidx.appcompat.widget.AppCompatTextView footerText;

    /**
     * Parameter order differs from field declaration order, so subclasses must pass views
     * positionally in exactly this sequence, and some parameters land in fields with other names.
     */
    protected AuthorizationBinding(Object bindingComponent, View root_view, int localFieldCount, com.google.android.material.button.MaterialButton button, androidx.appcompat.widget.AppCompatTextView titleText, LinearLayout firstLayout, LinearLayout secondLayout, androidx.appcompat.widget.AppCompatImageView icon, ConstraintLayout rootLayout, TextView timerText, ConstraintLayout header, View divider, ImageView logo, MaskedEditText maskedInput, androidx.appcompat.widget.AppCompatTextView subtitle, com.google.android.material.textfield.TextInputLayout inputLayout, LinearLayout buttonsLayout, androidx.appcompat.widget.AppCompatImageView closeIcon, androidx.appcompat.widget.AppCompatTextView hintText, androidx.appcompat.widget.AppCompatTextView linkText, androidx.appcompat.widget.AppCompatTextView footerText, TextView infoText, RelativeLayout overlayLayout, CardView cardView) {
        super(bindingComponent, root_view, localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.icon = icon;
        this.rootLayout = rootLayout;
        // The timerText argument is stored as refreshLayout, and the maskedInput argument is
        // stored as authNumber below.
        this.refreshLayout = timerText;
        this.header = header;
        this.divider = divider;
        this.logo = logo;
        this.authNumber = maskedInput;
        this.subtitle = subtitle;
        this.inputLayout = inputLayout;
        this.buttonsLayout = buttonsLayout;
        this.closeIcon = closeIcon;
        this.hintText = hintText;
        this.linkText = linkText;
        this.footerText = footerText;
        this.infoText = infoText;
        this.overlayLayout = overlayLayout;
        this.cardView = cardView;
    }

    /**
     * Protected so the concrete subclass can store and read the view model and fragment during
     * binding; both stay null until assigned there.
     */
    protected AuthViewModel viewModel;
    protected AuthorizationFragment fragment;

    /**
     * Implemented by the subclass, which is expected to store the fragment and schedule a rebind.
     */
    public abstract void setFragment(AuthorizationFragment Fragment);

}
