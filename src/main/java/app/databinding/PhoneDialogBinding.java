/*
 * Declares a data binding that holds eight views and a PhoneNumberDialog model, which is set
 * through the abstract setModel. The static inflate methods build it from
 * R.layout.layout_dialog_phone via ViewDataBinding.inflateInternal. That call returns the concrete
 * binding as a ViewDataBinding, which is then cast to this type. The one-argument form passes the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.dialogs.PhoneNumberDialog;
import ua.torreren.app.R;
import ua.torreren.app.ui.component.MaskedEditText;

public abstract class PhoneDialogBinding extends ViewDataBinding {

    protected PhoneNumberDialog mModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MaskedEditText dialogPhoneNumber;
    @NonNull
    public final TextView dialogMessage;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * Two parameter names differ from their fields: the phoneInput argument is kept as
     * dialogPhoneNumber and the countryCode argument as dialogMessage. A subclass must therefore
     * pass views in this parameter order, not by field name.
     */
    protected PhoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        , ImageView logoImage
        , TextInputLayout inputLayout
        , MaskedEditText phoneInput
        , TextView countryCode
        , View topDivider
        , View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.inputLayout = inputLayout;
        this.dialogPhoneNumber = phoneInput;
        this.dialogMessage = countryCode;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
    public abstract void setModel(@Nullable PhoneNumberDialog model);

    @NonNull
    public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and left unattached, so the caller must add it, for
        // example as dialog content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null component is handed to inflateInternal as is. The cast succeeds only if the binding
     * created for this layout extends this type.
     */
    @NonNull
    public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PhoneDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_phone,
                    null, false, component);
    }
}
