/*
 * Adds dialog handling to main fragments. Each incoming DialogEvent closes whatever dialog the
 * fragment holds. An EmptyState event then opens a product-scanner dialog whose action opens the
 * host menu through MainController.
 */
package app.shop;

import android.app.Dialog;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import dialogs.ProductScannerDialogBuilder;

import events.DialogEvent;
import events.EmptyState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseDialogFragment<T extends ViewDataBinding, V extends ViewModel> extends BaseMainFragment<T, V> {
    private Dialog dialog;

    public final void handleUserAction(final DialogEvent userActionEvent) {
        Intrinsics.checkNotNullParameter(userActionEvent, "userActionEvent");
        // Dismissing and clearing first keeps at most one dialog tracked. Event types other than
        // EmptyState only close the current dialog.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            this.dialog = null;
        }
        if (userActionEvent instanceof EmptyState) {
            Context context = getContext();
            // Without an attached context no dialog can be built, so the event is dropped after
            // the old dialog is closed.
            if (context == null) {
                return;
            }
            ProductScannerDialogBuilder productScannerDialogBuilder = new ProductScannerDialogBuilder(context);
            final class OpenMenuAction extends Lambda implements Function0 {
                OpenMenuAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    openMenu();
                    return Unit.INSTANCE;
                }

                /**
                 * Looks the controller up on click rather than at build time, so a tap after
                 * detach finds null and does nothing.
                 */
                public final void openMenu() {
                    MainController mainController = BaseDialogFragment.this.getMainController();
                    if (mainController != null) {
                        mainController.openMenu();
                    }
                }
            }
            Dialog dialog2 = productScannerDialogBuilder.setAction(new OpenMenuAction()).create(false);
            this.dialog = dialog2;
            if (dialog2 != null) {
                dialog2.show();
            }
        }
    }
}
