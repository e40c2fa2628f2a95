/*
 * Shows a fixed ProductNotFoundBaseBinding layout in a dialog with a custom window background, and
 * offers dismissDialog to close it. onCreate inflates the binding and stores it in binding.
 * onAttachedToWindow then hands this dialog to the binding through setProduct, and
 * onDetachedFromWindow clears it again, so the binding holds the dialog as its product only while
 * the window is attached. Both window hooks read binding and depend on onCreate having run first,
 * which Dialog does before attaching the window.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import app.databinding.ProductNotFoundBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.R;

public final class BasicDialog extends Dialog {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductNotFoundBaseBinding inflate = ProductNotFoundBaseBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        Window window = getWindow();
        if (window != null) {
            // A transparent color drawable (ARGB 0) is set first; the next line replaces it with
            // the background_dialog resource.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setBackgroundDrawableResource(R.drawable.background_dialog);
        }
    }

    public final void dismissDialog() {
        dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ProductNotFoundBaseBinding productNotFoundBaseBinding = this.binding;
        if (productNotFoundBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            productNotFoundBaseBinding = null;
        }
        productNotFoundBaseBinding.setProduct(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ProductNotFoundBaseBinding productNotFoundBaseBinding = this.binding;
        if (productNotFoundBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            productNotFoundBaseBinding = null;
        }
        productNotFoundBaseBinding.setProduct(null);
    }

    private ProductNotFoundBaseBinding binding;

    public BasicDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
