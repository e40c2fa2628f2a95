/*
 * Declares the binding for the congratulations screen. It holds the confirm button, texts, masked
 * code input, icon, guideline and two plain View fields as public final fields. It carries two
 * variables, the hosting CongratulationsFragment and an AuthViewModel named phoneActions. Only the
 * fragment has an abstract setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.auth2.AuthViewModel;
import ua.torreren.app.ui.auth.congratulations.CongratulationsFragment;
import ua.torreren.app.ui.component.MaskedEditText;

public abstract class CongratulationsBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final TextView titleText;
    public final TextView messageText;
    public final MaskedEditText codeInput;
    public final ImageView iconImage;
    public final TextView hintText;
    public final View contentDivider;
    public final Guideline guideline;
    public final View footerView;
    /**
     * Protected so the concrete binding can read both variables during its binding pass; both are
     * null until set.
     */
    protected CongratulationsFragment fragment;
    protected AuthViewModel phoneActions;

    /**
     * Arguments must follow this order. The constructor only stores views and the field count and
     * reads no data.
     */
    protected CongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmButton, TextView titleText, TextView messageText, MaskedEditText codeInput, ImageView iconImage, TextView hintText, View contentDivider, Guideline guideline, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.codeInput = codeInput;
        this.iconImage = iconImage;
        this.hintText = hintText;
        this.contentDivider = contentDivider;
        this.guideline = guideline;
        this.footerView = footerView;
    }

    public abstract void setFragment(CongratulationsFragment fragment);
}
