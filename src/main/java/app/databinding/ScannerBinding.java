/*
 * Holds the one DecoratedBarcodeView of the scanner layout as a final field. This binding declares
 * no variables, so all scanning work is left to whoever uses that view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ScannerBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  protected ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
  }
}
