/*
 * Base dialog for a data-bound sheet that subclasses describe by layout id. onCreateDialog picks a
 * plain Dialog on tablets and a BottomSheetDialog elsewhere, which opens fully expanded when
 * shown. onCreateView inflates the layout, keeps the binding for getBinding and styles the dialog
 * window before returning the root view.
 */
package app.shopping.sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import ua.torreren.app.R;

public abstract class BaseBottomSheetFragment<T extends ViewDataBinding> extends DialogFragment {

    /**
     * Null until onCreateView runs, so getBinding must not be used before then.
     */
    private T binding;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The window feature must be requested before the dialog's content is set, which
                // is why it happens here.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                if (getResources().getBoolean(R.bool.isTablet)) {
                    // On tablets the transparent background set above is replaced by this
                    // drawable.
                    window.setBackgroundDrawableResource(R.drawable.background_shop_bottom);
                }
            }
        }
        return getBinding().getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getResources().getBoolean(R.bool.isTablet)) {
            return new Dialog(requireContext());
        } else {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.AppTheme_BaseBottomSheetDialog);
            // Expansion waits until the dialog is shown, once the sheet container view exists.
            bottomSheetDialog.setOnShowListener(dialogInterface -> expandBottomSheet(bottomSheetDialog, dialogInterface));
            return bottomSheetDialog;
        }
    }

    protected final T getBinding() {
        return binding;
    }

    private static void expandBottomSheet(BottomSheetDialog bottomSheetDialog, DialogInterface dialogInterface) {
        // Finds the sheet container by the Material library's id; requireNonNull throws if it is
        // absent.
        FrameLayout bottomSheetInternal = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(Objects.requireNonNull(bottomSheetInternal));
        // With collapsing skipped, dragging the sheet down hides it instead of stopping at the
        // peek height.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
