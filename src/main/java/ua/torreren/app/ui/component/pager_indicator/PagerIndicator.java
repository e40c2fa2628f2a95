/*
 * Keeps a row of indicators in step with a ViewPager2 whose pages may repeat a cycle of pageCount.
 * setupWithViewPager stores the pager and cycle length, builds the indicators and registers the
 * page callback, which maps each selected page onto an indicator by position modulo pageCount. The
 * adapter observer, which callers obtain and register themselves, rebuilds the indicators whenever
 * the adapter's item count differs from the number of child views.
 */
package ua.torreren.app.ui.component.pager_indicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page indicator for a {@link ViewPager2}.
 */
public class PagerIndicator extends BaseIndicator {

    /**
     * Used as the divisor for every position, so it must be positive once a pager with an adapter
     * is set.
     */
    private int pageCount;

    private ViewPager2 viewPager;

    public PagerIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(final int position) {
            // Pages beyond the cycle wrap around: with pageCount 3, page 7 selects indicator 1.
            if (position != lastPosition && viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > 0) {
                selectIndicator(position % pageCount);
            }
        }
    };

    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();

            if (viewPager == null) {
                return;
            }
            // A missing adapter is treated as zero items.
            final int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
            final int indicatorCount = getChildCount();
            if (count == indicatorCount) {
                return;
            }

            // The old position is kept as the current item only while it still fits the new count;
            // otherwise it is reset to -1.
            if (lastPosition < count) {
                lastPosition = viewPager.getCurrentItem();
            } else {
                lastPosition = -1;
            }

            updateIndicator();
        }

        @Override
        public void onItemRangeChanged(final int positionStart, final int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            // Each range change is handled like a full change, and it rebuilds only when the
            // counts differ.
            onChanged();
        }

        @Override
        public void onItemRangeChanged(final int positionStart, final int itemCount, final Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            onChanged();
        }

        @Override
        public void onItemRangeInserted(final int positionStart, final int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            onChanged();
        }

        @Override
        public void onItemRangeMoved(final int fromPosition, final int toPosition, final int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(final int positionStart, final int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            onChanged();
        }

    };

    private void updateIndicator() {
        // Without an adapter no indicators are built; the selected one is the current item modulo
        // pageCount.
        createIndicators(viewPager.getAdapter() == null ? 0 : pageCount, viewPager.getCurrentItem() % pageCount);
    }

    /**
     * Not registered here; the caller must attach it to the pager's adapter.
     */
    public RecyclerView.AdapterDataObserver getAdapterDataObserver() {
        return adapterDataObserver;
    }

    public void setupWithViewPager(final ViewPager2 viewPager, int pageCount) {
        this.viewPager = viewPager;
        this.pageCount = pageCount;

        // The pager and count are stored even when setup stops here.
        if (this.viewPager == null || this.viewPager.getAdapter() == null) {
            return;
        }

        // -1 matches no page, so the manual onPageSelected below always selects an indicator.
        lastPosition = -1;

        updateIndicator();

        // Unregistering first keeps repeated setup calls from adding the callback twice.
        this.viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        this.viewPager.registerOnPageChangeCallback(pageChangeListener);
        // Invoked by hand so the indicator matches the page already showing.
        pageChangeListener.onPageSelected(this.viewPager.getCurrentItem());
    }

}
