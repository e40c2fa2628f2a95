/*
 * Asks for a product name in a dialog, starting from the text given to the constructor, and passes
 * the cleaned name to an OnAcceptListener. The name lives in the ObservableField productName,
 * which getProductName exposes and submit reads. onCreate inflates the layout, stops outside taps
 * from closing the dialog, schedules a cursor move to the end of the name and makes the Enter key
 * submit. The attach and detach hooks register the dialog with the binding as its presenter and
 * add or remove the TextWatcher that refreshes the accept button. Every method using binding
 * throws if run before onCreate.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputEditText;

import app.adapters.KeyboardUtils;
import app.databinding.AbstractProductNameDialogBinding;
import app.util2.ViewUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ua.torreren.app.R;

public final class ProductNameDialog extends Dialog {

    public interface OnAcceptListener {
        void onAccept(String productName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AbstractProductNameDialogBinding inflate = AbstractProductNameDialogBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Stays null until the key-listener lookup below assigns it; if binding were null, the
        // throw in that branch fires before this is used.
        AbstractProductNameDialogBinding abstractProductNameDialogBinding = null;
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        // Touches outside the dialog do not close it; setCancelable is left unchanged.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A transparent drawable is set first, then it is replaced by the background_dialog
            // resource.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setBackgroundDrawableResource(R.drawable.background_dialog);
        }
        AbstractProductNameDialogBinding abstractProductNameDialogBinding2 = this.binding;
        if (abstractProductNameDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractProductNameDialogBinding2 = null;
        }

        final ProductNameDialog ref1 = this;
        // Posted to the field's message queue with a 300 ms delay, so selectEndOfText runs after
        // onCreate has returned rather than during it.
        abstractProductNameDialogBinding2.edtProductName.postDelayed(() -> selectEndOfText(ref1), 300L);
        AbstractProductNameDialogBinding abstractProductNameDialogBinding3 = this.binding;
        if (abstractProductNameDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            abstractProductNameDialogBinding = abstractProductNameDialogBinding3;
        }

        final ProductNameDialog ref2 = this;
        // Every key press on the field goes to onEnterKey, which consumes only the Enter down
        // event.
        abstractProductNameDialogBinding.edtProductName.setOnKeyListener((view, keyCode, event) -> onEnterKey(ref2, view, keyCode, event));
    }

    /**
     * Hides the keyboard and moves the cursor to the end, using the length of productName as the
     * position. When productName holds null, the cursor is left where it is.
     */
    private static final void selectEndOfText(ProductNameDialog productNameDialog) {
        Intrinsics.checkNotNullParameter(productNameDialog, "this$0");
        AbstractProductNameDialogBinding abstractProductNameDialogBinding = productNameDialog.binding;
        if (abstractProductNameDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractProductNameDialogBinding = null;
        }
        KeyboardUtils.hideKeyboard(abstractProductNameDialogBinding.edtProductName);
        // Example: a dialog built with "Milk" places the cursor at index 4, after the last
        // character.
        String name = (String) productNameDialog.productName.get();
        if (name != null) {
            AbstractProductNameDialogBinding abstractProductNameDialogBinding2 = productNameDialog.binding;
            if (abstractProductNameDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                abstractProductNameDialogBinding2 = null;
            }
            abstractProductNameDialogBinding2.edtProductName.setSelection(name.length());
        }
    }

    /**
     * Built in the constructor so it can call updateSaveState on this instance; it is registered
     * only while the window is attached.
     */
    private final TextWatcher textWatcher;

    /**
     * Holds the current name. It starts with the constructor's str, which may be null, and is read
     * by submit and selectEndOfText.
     */
    private final ObservableField productName;
    private AbstractProductNameDialogBinding binding;
    private ProductNameDialog.OnAcceptListener acceptListener;

    public ProductNameDialog(String str, Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.productName = new ObservableField(str);

        this.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ProductNameDialog.this.updateSaveState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    // Enter key (action down) submits the entered name
    private static final boolean onEnterKey(ProductNameDialog productNameDialog, View v, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(productNameDialog, "this$0");
        // Returning false lets the field handle other keys and the Enter release as usual;
        // returning true marks the Enter down event as handled.
        if (keyCode != 66 || event.getAction() != 0) {
            return false;
        }
        productNameDialog.submit();
        return true;
    }

    /**
     * Runs on each text change: btnAccept is first disabled and then enabled again when the
     * field's getText() is non-null.
     */
    public final void updateSaveState() {
        AbstractProductNameDialogBinding abstractProductNameDialogBinding = this.binding;
        if (abstractProductNameDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractProductNameDialogBinding = null;
        }
        abstractProductNameDialogBinding.btnAccept.setEnabled(false);
        if (abstractProductNameDialogBinding.edtProductName.getText() != null) {
            abstractProductNameDialogBinding.btnAccept.setEnabled(true);
        }
    }

    /**
     * Returns the same field instance that submit reads, so edits made through it change what is
     * submitted.
     */
    public final ObservableField getProductName() {
        return this.productName;
    }

    /**
     * Cleans the stored name before accepting it: it splits on newlines, drops lines that are
     * blank after trimming, joins the rest with newlines and trims the result. Example: the lines
     * "  Milk", "", "  " and "Bread " keep only the first and last, join to "  Milk" + newline +
     * "Bread ", and trim to "Milk" + newline + "Bread". A null or all-blank name shows
     * product_name_error on the field and keeps the dialog open.
     */
    public final void submit() {
        String str = (String) this.productName.get();
        List list = str != null ? StringsKt.split(str, new String[]{"\n"}, false, 0) : null;
        if (list != null) {
            Iterable iterable = list;
            List nonBlankLines = new ArrayList();
            for (Object obj : iterable) {
                if (StringsKt.trim((String) obj).toString().length() > 0) {
                    nonBlankLines.add(obj);
                }
            }
            // The arguments are a newline separator, an empty prefix and postfix, and a limit of
            // -1 meaning no limit, so the "..." truncation marker is never added.
            str = CollectionsKt.joinToString(nonBlankLines, "\n", "", "", -1, "...", null);
        } else {
            str = null;
        }
        str = str != null ? StringsKt.trim(str).toString() : null;
        AbstractProductNameDialogBinding abstractProductNameDialogBinding = null;
        // An empty result is treated like null: the error text and the layout's error state are
        // both turned on, and the method returns without calling the listener or dismissing.
        if (str == null || str.length() == 0) {
            AbstractProductNameDialogBinding abstractProductNameDialogBinding2 = this.binding;
            if (abstractProductNameDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                abstractProductNameDialogBinding2 = null;
            }
            abstractProductNameDialogBinding2.edtProductName.setError(getContext().getString(R.string.product_name_error));
            AbstractProductNameDialogBinding abstractProductNameDialogBinding3 = this.binding;
            if (abstractProductNameDialogBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                abstractProductNameDialogBinding = abstractProductNameDialogBinding3;
            }
            abstractProductNameDialogBinding.tilProductName.setErrorEnabled(true);
            return;
        }
        AbstractProductNameDialogBinding abstractProductNameDialogBinding4 = this.binding;
        if (abstractProductNameDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractProductNameDialogBinding4 = null;
        }
        // Clears any error left by an earlier failed submit before accepting.
        abstractProductNameDialogBinding4.edtProductName.setError(null);
        AbstractProductNameDialogBinding abstractProductNameDialogBinding5 = this.binding;
        if (abstractProductNameDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractProductNameDialogBinding5 = null;
        }
        abstractProductNameDialogBinding5.tilProductName.setErrorEnabled(false);
        AbstractProductNameDialogBinding abstractProductNameDialogBinding6 = this.binding;
        if (abstractProductNameDialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            abstractProductNameDialogBinding = abstractProductNameDialogBinding6;
        }
        TextInputEditText textInputEditText = abstractProductNameDialogBinding.edtProductName;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "edtProductName");
        ViewUtilsKt.hideKeyboard(textInputEditText);
        // The listener receives the cleaned name; without a listener the dialog still closes.
        ProductNameDialog.OnAcceptListener onAcceptListener = this.acceptListener;
        if (onAcceptListener != null) {
            onAcceptListener.onAccept(str);
        }
        dismiss();
    }

    /**
     * Hides the keyboard first, then cancels, which also runs any OnCancelListener; productName is
     * left unchanged.
     */
    public final void cancelEntry() {
        AbstractProductNameDialogBinding abstractProductNameDialogBinding = this.binding;
        if (abstractProductNameDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractProductNameDialogBinding = null;
        }
        TextInputEditText textInputEditText = abstractProductNameDialogBinding.edtProductName;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "edtProductName");
        ViewUtilsKt.hideKeyboard(textInputEditText);
        cancel();
    }

    public final void setAcceptListener(ProductNameDialog.OnAcceptListener onAcceptListener) {
        Intrinsics.checkNotNullParameter(onAcceptListener, "onAcceptListener");
        this.acceptListener = onAcceptListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AbstractProductNameDialogBinding abstractProductNameDialogBinding = this.binding;
        if (abstractProductNameDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractProductNameDialogBinding = null;
        }
        // The binding holds this dialog as its presenter while attached, and onDetachedFromWindow
        // resets it to null.
        abstractProductNameDialogBinding.setPresenter(this);
        AbstractProductNameDialogBinding abstractProductNameDialogBinding2 = this.binding;
        if (abstractProductNameDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractProductNameDialogBinding2 = null;
        }
        // Paired with the removal in onDetachedFromWindow, so each attachment has exactly one live
        // registration of the watcher.
        abstractProductNameDialogBinding2.edtProductName.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AbstractProductNameDialogBinding abstractProductNameDialogBinding = this.binding;
        AbstractProductNameDialogBinding abstractProductNameDialogBinding2 = null;
        if (abstractProductNameDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractProductNameDialogBinding = null;
        }
        abstractProductNameDialogBinding.setPresenter(null);
        AbstractProductNameDialogBinding abstractProductNameDialogBinding3 = this.binding;
        if (abstractProductNameDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            abstractProductNameDialogBinding2 = abstractProductNameDialogBinding3;
        }
        abstractProductNameDialogBinding2.edtProductName.removeTextChangedListener(textWatcher);
    }
}
