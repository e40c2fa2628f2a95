package app.adapters;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import ua.torreren.app.ui.scanner.ScannerActivity;

/**
 * The card scan: ScannerActivity started for a result, and that result read back.
 */
public final class CardBitmapUtils {
    private CardBitmapUtils() {
    }

    public static void startScan(Fragment fragment) {
        IntentIntegrator.forSupportFragment(fragment)
                .setCaptureActivity(ScannerActivity.class)
                .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                .initiateScan();
    }

    /** Null when the result is not the scan's. */
    public static IntentResult parseScanResult(int requestCode, int resultCode, Intent data) {
        return IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
    }
}
