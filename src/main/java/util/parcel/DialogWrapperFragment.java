/*
 * Shows a given Dialog through a platform DialogFragment and forwards cancellation to a listener
 * kept on the fragment. Without a supplied dialog, it falls back to an empty AlertDialog and turns
 * off dialog display.
 */
package util.parcel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class DialogWrapperFragment extends DialogFragment {
    private Dialog dialog;
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog fallbackDialog;

    public static DialogWrapperFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        DialogWrapperFragment dialogWrapperFragment = new DialogWrapperFragment();
        Dialog checkedDialog = (Dialog) Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Listeners already on the dialog are cleared; cancellation now reaches the caller only
        // through onCancel and cancelListener.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        dialogWrapperFragment.dialog = checkedDialog;
        if (cancelListener != null) {
            dialogWrapperFragment.cancelListener = cancelListener;
        }
        return dialogWrapperFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // Reached when the fragment was built without newInstance, since the dialog field is
            // not kept in any bundle. The empty fallback dialog is created once and then reused.
            setShowsDialog(false);
            if (this.fallbackDialog == null) {
                // getActivity must be non-null, meaning the fragment is attached, or checkNotNull
                // throws.
                this.fallbackDialog = new AlertDialog.Builder((Context) Preconditions.checkNotNull(getActivity())).create();
            }
            dialog = this.fallbackDialog;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }
}
