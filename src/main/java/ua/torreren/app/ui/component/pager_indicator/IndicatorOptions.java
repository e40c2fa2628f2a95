/*
 * Holds the indicator settings with defaults of -1 for the sizes, the default animator and
 * drawable, no reverse animator, zero offset and centered gravity.
 */
package ua.torreren.app.ui.component.pager_indicator;

import android.view.Gravity;

import ua.torreren.app.R;

public class IndicatorOptions {
    int indicatorWidth = -1;
    int indicatorHeight = -1;
    int indicatorRadius = -1;
    int animatorResId = R.animator.pager_indicator;
    int animatorReverseResId = 0;
    int drawableResId = R.drawable.pager_indicator_def;
    int orientation;
    int offset = 0;
    int gravity = Gravity.CENTER;

    IndicatorOptions() {}
}
