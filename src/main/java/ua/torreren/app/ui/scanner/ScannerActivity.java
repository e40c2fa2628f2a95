/*
 * Shows a live camera barcode scanner by handing the bound barcode view to a CaptureManager.
 * onCreate builds the manager, configures it from the launching intent and any saved state, and
 * starts decoding. The later lifecycle callbacks forward pause, resume, state saving and
 * destruction to the manager.
 */
package ua.torreren.app.ui.scanner;

import android.os.Bundle;
import android.view.KeyEvent;

import app.databinding.ScannerBinding;

import app.ui.BaseActivity;

import ua.torreren.app.R;

/**
 * Screen for scanning barcodes with the camera.
 */
public final class ScannerActivity extends BaseActivity<ScannerBinding> {

    private com.journeyapps.barcodescanner.CaptureManager captureManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scanner;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.journeyapps.barcodescanner.CaptureManager manager = new com.journeyapps.barcodescanner.CaptureManager(this, getBinding().barcodeView);
        manager.initializeFromIntent(getIntent(), savedInstanceState);
        manager.decode();
        // The field is set only after setup finishes, which is why every lifecycle forwarder
        // checks it for null first.
        captureManager = manager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (captureManager != null) {
            captureManager.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets each key first; the activity's default handling runs only for keys
        // the view does not consume.
        return getBinding().barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (captureManager != null) {
            captureManager.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (captureManager != null) {
            captureManager.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureManager != null) {
            captureManager.onSaveInstanceState(outState);
        }
    }
}
