package ua.torreren.app.ui.dialog.bottomsheet.shoppingdialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.shopping.sheet.BaseBottomSheetFragment;

import app.databinding.TwoTextBindingBase;

import ua.torreren.app.R;

public final class BoughtShoppingDialog extends BaseBottomSheetFragment<TwoTextBindingBase> {
   /**
    * Routes every click in the layout to onActionClicked, and executePendingBindings() is called only after the
    * listener is set.
    */
   private final void bindActions() {
      ((TwoTextBindingBase)this.getBinding()).setClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            BoughtShoppingDialog.this.onActionClicked(it);
         }
      }));
      ((TwoTextBindingBase)this.getBinding()).executePendingBindings();
   }

   /**
    * Clear sends result code 2 to the target fragment and then runs dismiss. Close only runs dismiss. Any
    * other id does nothing.
    */
   public final void onActionClicked(View view) {
      int id = view.getId();
      if (id != R.id.tvClearBoughtList) {
         if (id == R.id.tvCloseBoughtDialog) {
            this.dismiss();
         }
      } else {
         // With no target fragment the result is dropped, but dismiss still runs.
         Fragment targetFragment = this.getTargetFragment();
         if (targetFragment != null) {
            int requestCode = this.getTargetRequestCode();
            Activity activity = this.getActivity();
            Intent data;
            if (activity != null) {
               // data stays null when getActivity() returns null, so the receiver must accept null.
               data = activity.getIntent();
            } else {
               data = null;
            }

            // result code 2: clear the bought list
            targetFragment.onActivityResult(requestCode, 2, data);
         }

         this.dismiss();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.bindActions();
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_bought_bottom_dialog;
   }
}
