package ua.torreren.app.ui.component.pager_indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import ua.torreren.app.R;

/**
 * A row of dots, one per page; the selected one is opaque.
 */
public abstract class BaseIndicator extends LinearLayout {
    protected int lastPosition = -1;

    public BaseIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    protected void createIndicators(int count, int current) {
        removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.grid_8);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(R.drawable.pager_indicator_def);
            LayoutParams params = new LayoutParams(size, size);
            params.setMarginStart(size / 2);
            addView(dot, params);
        }
        selectIndicator(current);
    }

    protected void selectIndicator(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
        lastPosition = position;
    }
}
