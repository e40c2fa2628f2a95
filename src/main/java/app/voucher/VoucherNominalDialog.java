/*
 * Shows a dialog that lists VoucherItems and reports the nominal of the chosen one. onCreate sets
 * the layout, binds the root view, makes this dialog the click handler, attaches a
 * NominalVoucherAdapter over the same items list, sizes the window and applies the cancel
 * settings. The generate button reads the single selected item, parses its nominal as a long,
 * passes it to the listener set through setListener and dismisses the dialog. The close button
 * only dismisses. The binding is set only in onCreate, so setupRecycler must run after it.
 */
package app.voucher;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardButtonBinding;
import kotlin.jvm.internal.Intrinsics;
import app.voucher.ui.NominalVoucherAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import ua.torreren.app.R;

public final class VoucherNominalDialog extends Dialog implements OnClickListener {
   private CardButtonBinding binding;
   private boolean cancelable;
   /**
    * The same list instance goes to the adapter, and findSelectedValue reads the selection flags
    * from it at click time.
    */
   private final ArrayList items;
   private VoucherNominalDialog.VoucherSelectionListener listener;

   public VoucherNominalDialog(Context context, ArrayList items) {
      super(context, R.style.TransparentDialogTheme);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(items, "items");
      this.items = items;
      // This field is set only here, so onCreate always enables cancelling by back press and by
      // touching outside the dialog.
      this.cancelable = true;
   }

   /**
    * Requires exactly one selected item. No selection throws NoSuchElementException, and two or
    * more selections throw IllegalArgumentException. A nominal that is not a decimal integer
    * throws NumberFormatException, and onClick catches none of these. Example: a selected item
    * with nominal "500" yields 500.
    */
   private final long findSelectedValue() {
      Object selected = null;
      boolean found = false;
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if (((VoucherItem)item).isSelected()) {
            if (found) {
               throw new IllegalArgumentException("Collection contains more than one matching element.");
            }

            found = true;
            selected = item;
         }
      }

      if (found) {
         return Long.parseLong(((VoucherItem)selected).getNominal());
      } else {
         throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }
   }

   /**
    * A missing listener is allowed; the dialog still closes.
    */
   private final void notifyVoucherSelected(long nominal) {
      VoucherNominalDialog.VoucherSelectionListener currentListener = this.listener;
      if (currentListener != null) {
         currentListener.onVoucherSelected(nominal);
      }

      this.dismiss();
   }

   private final void setupRecycler() {
      CardButtonBinding current = this.binding;
      CardButtonBinding checkedBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      RecyclerView recyclerView = checkedBinding.recyclerView;
      RecyclerView.Adapter adapter = new NominalVoucherAdapter(this.items);
      // Stable ids must be set before the adapter is attached, because RecyclerView rejects this
      // change once an observer is registered.
      adapter.setHasStableIds(true);
      recyclerView.setAdapter(adapter);
   }

   private final void applyDialogSize() {
      DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
      Window window = this.getWindow();
      WindowManager.LayoutParams attributes;
      if (window != null) {
         attributes = window.getAttributes();
      } else {
         attributes = null;
      }

      if (attributes != null) {
         // Truncates 90% of the screen size; a display of 1080 by 2340 pixels gives a window of
         // 972 by 2106.
         attributes.width = (int)(displayMetrics.widthPixels * 0.9);
      }

      if (attributes != null) {
         attributes.height = (int)(displayMetrics.heightPixels * 0.9);
      }

      // The attributes changed in place are passed back with setAttributes so the window applies
      // the new size.
      Window currentWindow = this.getWindow();
      if (currentWindow != null) {
         currentWindow.setAttributes(attributes);
      }

   }

   public final VoucherNominalDialog setListener(VoucherNominalDialog.VoucherSelectionListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
      return this;
   }

   @Override
   public void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      int id = view.getId();
      if (id == R.id.btnGenerateVoucher) {
         this.notifyVoucherSelected(this.findSelectedValue());
      } else if (id == R.id.ivClose) {
         this.dismiss();
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.dialog_voucher_nominal);
      // A null result ends creation with IllegalStateException.
      CardButtonBinding created = (CardButtonBinding)DataBindingUtil.bind(this.findViewById(R.id.rootCreateVoucher));
      if (created != null) {
         this.binding = created;
         created.setClickListener(this);
         CardButtonBinding current = this.binding;
         CardButtonBinding checkedBinding = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkedBinding = null;
         }

         // Runs the pending bindings now, so the click listener set above reaches the views right
         // away instead of at the next frame.
         checkedBinding.executePendingBindings();
         this.setupRecycler();
         this.applyDialogSize();
         this.setCancelable(this.cancelable);
         this.setCanceledOnTouchOutside(this.cancelable);
      } else {
         throw new IllegalStateException();
      }
   }

   public interface VoucherSelectionListener {
      void onVoucherSelected(long nominal);
   }
}
