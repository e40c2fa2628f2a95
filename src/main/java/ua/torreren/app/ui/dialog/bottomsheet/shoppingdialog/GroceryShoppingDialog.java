package ua.torreren.app.ui.dialog.bottomsheet.shoppingdialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.shopping.sheet.BaseBottomSheetFragment;

import app.databinding.ThreeTextBindingBase;

import app.util2.ViewUtilsKt;

import ua.torreren.app.R;

public final class GroceryShoppingDialog extends BaseBottomSheetFragment<ThreeTextBindingBase> {
   /**
    * Same wiring as the bought dialog: each click goes to onActionClicked, and executePendingBindings() runs after the
    * listener is set.
    */
   private final void bindActions() {
      ((ThreeTextBindingBase)this.getBinding()).setClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            GroceryShoppingDialog.this.onActionClicked(it);
         }
      }));
      ((ThreeTextBindingBase)this.getBinding()).executePendingBindings();
   }

   /**
    * Result codes sent to the target fragment are 0 for share and 1 for clear.
    */
   public final void onActionClicked(View view) {
      int id = view.getId();
      Intent resultData = null;
      Intent data;
      if (id != R.id.tvClearList) {
         if (id != R.id.tvCloseDialog) {
            if (id == R.id.tvShareList) {
               Fragment targetFragment = this.getTargetFragment();
               if (targetFragment != null) {
                  int requestCode = this.getTargetRequestCode();
                  Activity activity = this.getActivity();
                  if (activity != null) {
                     data = activity.getIntent();
                  } else {
                     data = null;
                  }

                  // result code 0: share the list
                  targetFragment.onActivityResult(requestCode, 0, data);
               }
            }
         } else {
            this.dismiss();
         }
      } else {
         AppCompatTextView clearButton = ((ThreeTextBindingBase)this.getBinding()).tvClearList;
         Intrinsics.checkNotNullExpressionValue(clearButton, "tvClearList");
         // The keyboard is hidden before the result is sent and before dismiss runs.
         ViewUtilsKt.hideKeyboard(clearButton);
         Fragment targetFragment = this.getTargetFragment();
         // Without a target fragment nothing is reported for share or clear, yet dismiss still runs.
         if (targetFragment != null) {
            int requestCode = this.getTargetRequestCode();
            Activity activity = this.getActivity();
            if (activity != null) {
               // resultData stays null when getActivity() returns null.
               resultData = activity.getIntent();
            }

            // result code 1: clear the list
            targetFragment.onActivityResult(requestCode, 1, resultData);
         }
      }

      // Every path reaches this call, including share and ids not handled above.
      this.dismiss();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.bindActions();
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_grocery_bottom_dialog;
   }
}
