/*
 * Linear RecyclerView layout manager whose smooth scrolls move at a fixed rate taken from
 * scrollSpeed. Each smoothScrollToPosition call builds a new LinearSmoothScroller, changes only
 * its time per pixel, points it at the requested position and starts it, so direction and stopping
 * still follow the superclass.
 */
package ua.torreren.app.ui.user_shopping;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    // Milliseconds needed to scroll one inch; lower values scroll faster.
    private float scrollSpeed = 5.0f;

    public SpeedyLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return super.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: on a 480 dpi screen 5 / 480 is about 0.0104, so a
                // 1000-pixel run takes about 10 ms.
                return scrollSpeed / ((float) displayMetrics.densityDpi);
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
