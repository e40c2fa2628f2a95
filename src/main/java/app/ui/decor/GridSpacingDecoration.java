/*
 * Sets RecyclerView item spacing from fixed horizontal and vertical pixel amounts, choosing a rule
 * by layout type. getItemOffsets looks up the item's adapter position and the item count, then
 * applyOffsets fills the Rect. A layoutType of -1 is resolved from the layout manager on first use
 * and kept for every later call.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private int layoutType;
    private final int verticalSpacing;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * layoutType is 0, 1 or 2 to force a rule, or -1 to detect it from the first layout manager
     * seen.
     */
    public GridSpacingDecoration(int horizontalSpacing, int verticalSpacing, int layoutType) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.layoutType = layoutType;
    }

    // Layout types: 2 is a grid, 0 and 1 are linear layouts told apart by m().
    private final int resolveLayoutType(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return 2;
        }
        return !layoutManager.canScrollHorizontally() ? 1 : 0;
    }

    private final void applyOffsets(Rect rect, RecyclerView.LayoutManager layoutManager, int position, int itemCount) {
        int spacing = this.horizontalSpacing;
        // Once resolved, the value is cached, so swapping the layout manager later keeps the first
        // rule.
        if (this.layoutType == -1) {
            this.layoutType = resolveLayoutType(layoutManager);
        }
        int type = this.layoutType;
        int none = 0;
        if (type != 0) {
            if (type != 1) {
                // A type of 2 with a non-grid manager leaves the Rect unchanged.
                if (type == 2 && (layoutManager instanceof GridLayoutManager)) {
                    int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                    // Ceiling division: 7 items in 3 spans give 3 rows, so only position 6 sits in
                    // the last row and gets bottom spacing.
                    int rowCount = (itemCount + spanCount - 1) / spanCount;
                    rect.left = spacing;
                    // Only the last column gets right spacing; every other item has left spacing
                    // only, so inner gaps are not doubled.
                    rect.right = position % spanCount != spanCount - 1 ? 0 : spacing;
                    rect.top = this.verticalSpacing;
                    rect.bottom = position / spanCount == rowCount + (-1) ? this.verticalSpacing : none;
                    return;
                }
                return;
            }
            rect.right = spacing;
            rect.left = spacing;
            // Vertical list: every item but the first gets top spacing, so gaps appear only
            // between items.
            rect.top = position != 0 ? this.verticalSpacing : 0;
            rect.bottom = 0;
            return;
        }
        rect.left = spacing;
        // Horizontal list: right spacing only on the last item, with top and bottom spacing on
        // every item.
        rect.right = position != itemCount + (-1) ? none : spacing;
        int vertical = this.verticalSpacing;
        rect.bottom = vertical;
        rect.top = vertical;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        applyOffsets(rect, layoutManager, recyclerView.getChildViewHolder(view).getAdapterPosition(), state.getItemCount());
    }
}
