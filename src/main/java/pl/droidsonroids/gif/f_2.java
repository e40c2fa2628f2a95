/*
 * Reads GIF-related attributes for an ImageView and loads GIF resources or URIs into it. c builds
 * an a_2: its b_2 part reads the loop flag and loop count from the GifView styleable. Its own
 * constructor then tries to load android:src and android:background as GifDrawables through e,
 * which sets them on the view. c then applies the loop count to whatever image and background the
 * view now holds. b computes a resource's density scale.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

abstract class f_2 {
    /**
     * Only resources of these types are tried as GIFs.
     */
    static final List a = Arrays.asList("raw", "drawable", "mipmap");

    static class a_2 extends b_2 {
        final int d;
        final int c;

        a_2(ImageView view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
            super(view, attributeSet, defStyleAttr, defStyleRes);
            // c and d are non-zero only when a raw, drawable or mipmap resource is named but could
            // not be loaded as a GIF. They are 0 when the attribute is absent, of another type, or
            // loaded successfully.
            this.c = a(view, attributeSet, true);
            this.d = a(view, attributeSet, false);
        }

        private static int a(ImageView view, AttributeSet attributeSet, boolean isSrc) {
            int resourceId = attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", isSrc ? "src" : "background", 0);
            if (resourceId <= 0) {
                return 0;
            }
            String resourceTypeName = view.getResources().getResourceTypeName(resourceId);
            return (!f_2.a.contains(resourceTypeName) || f_2.e(view, isSrc, resourceId)) ? 0 : resourceId;
        }

        a_2() {
            this.c = 0;
            this.d = 0;
        }
    }

    abstract static class b_2 {
        boolean a;
        final int b;

        b_2(View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
            TypedArray styledAttributes = view.getContext().obtainStyledAttributes(attributeSet, i_2.b, defStyleAttr, defStyleRes);
            this.a = styledAttributes.getBoolean(i_2.c, false);
            // -1 is the default when the attribute is absent; c applies the value only when it is
            // 0 or more.
            this.b = styledAttributes.getInt(i_2.d, -1);
            styledAttributes.recycle();
        }

        b_2() {
            this.a = false;
            this.b = -1;
        }
    }

    static float b(Resources resources, int resourceId) {
        TypedValue value = new TypedValue();
        resources.getValue(resourceId, value, true);
        int density = value.density;
        // Density 0 is treated as 160, and 65535 becomes 0, which falls through to the 1.0 return.
        // For example, a 160-density resource on a 480 dpi screen gives 3.0.
        if (density == 0) {
            density = 160;
        } else if (density == 65535) {
            density = 0;
        }
        int resourceDensity = resources.getDisplayMetrics().densityDpi;
        if (density <= 0 || resourceDensity <= 0) {
            return 1.0f;
        }
        return (float) resourceDensity / density;
    }

    static a_2 c(ImageView view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Null attributes and edit-mode previews get the 0 and -1 defaults without loading
        // anything.
        if (attributeSet == null || view.isInEditMode()) {
            return new a_2();
        }
        a_2 attributes = new a_2(view, attributeSet, defStyleAttr, defStyleRes);
        int index = attributes.b;
        if (index >= 0) {
            a(index, view.getDrawable());
            a(index, view.getBackground());
        }
        return attributes;
    }

    static void a(int index, Drawable drawable) {
        if (drawable instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) drawable;
            gifDrawable.setLoopCount(index);
        }
    }

    static boolean d(ImageView view, Uri uri) {
        if (uri == null) {
            return false;
        }
        try {
            // An IOException from decoding returns false and leaves the view's drawable unchanged.
            view.setImageDrawable(new GifDrawable(view.getContext().getContentResolver(), uri));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static boolean e(ImageView view, boolean isSrc, int resourceId) {
        Resources resources = view.getResources();
        if (resources == null) {
            return false;
        }
        try {
            String typeName = resources.getResourceTypeName(resourceId);
            if (!a.contains(typeName)) {
                return false;
            }
            // On success the GIF is set as the image or the background; any failure returns false
            // and leaves the view unchanged.
            GifDrawable gifDrawable = new GifDrawable(resources, resourceId);
            if (isSrc) {
                view.setImageDrawable(gifDrawable);
            } else {
                view.setBackground(gifDrawable);
            }
            return true;
        } catch (Resources.NotFoundException | IOException e) {
            return false;
        }
    }
}
