package app.adapters;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenUtils {
    /**
     * Returns width divided by height in pixels, so portrait screens give less than 1. For
     * example, 1080x2340 gives about 0.46.
     */
    public static final float getAspectRatio(Activity activity) {
        float aspect;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int width = point.x;
        int height = point.y;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = activity.getResources().getDisplayMetrics().density;
        float dpHeight = ((float) displayMetrics.heightPixels) / density;
        float dpWidth = ((float) displayMetrics.widthPixels) / density;
        // These metrics go to the no-op logger and are never output.
        Log2.logger.warn("ua.torreren.app.util:METRIC:", "dpWidth = " + dpWidth);
        Log2.logger.warn("ua.torreren.app.util:METRIC:", "dpHeight = " + dpHeight);
        Log2.logger.warn("ua.torreren.app.util:METRIC:", "width = " + width);
        Log2.logger.warn("ua.torreren.app.util:METRIC:", "height = " + height);
        // Guards the division so a zero size yields 0 instead of NaN or Infinity.
        if (width == 0 || height == 0) {
            Log2.logger.warn("ua.torreren.app.util:METRIC:", "aspect = 0");
            Log2.logger.warn("ua.torreren.app.util:METRIC:", "aspectDp = 0");
            aspect = 0.0f;
        } else {
            aspect = ((float) width) / ((float) height);
            Log2.logger.warn("ua.torreren.app.util:METRIC:", "aspect = " + aspect);
            Log2.logger.warn("ua.torreren.app.util:METRIC:", "aspectDp = " + (dpWidth / dpHeight));
        }
        return aspect;
    }
}
