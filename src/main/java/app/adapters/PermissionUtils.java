package app.adapters;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public abstract class PermissionUtils {
    public static final String[] cameraPermissions = {"android.permission.CAMERA"};
    public static final String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Below API 23 permissions are granted at install time, so this always returns true there. An
     * empty list also returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mismatched array lengths count as not granted. Two empty arrays return true.
     */
    public static boolean allGranted(String[] permissions, int[] grantResults) {
        if (permissions.length != grantResults.length) {
            return false;
        }
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            if (grantResults[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The request is sent only when isAdded() returns true, otherwise it is silently dropped. i is the
     * request code.
     */
    public static void requestPermissions(Fragment fragment, int i, String... permissions) {
        if (fragment.isAdded()) {
            fragment.requestPermissions(permissions, i);
        }
    }
}
