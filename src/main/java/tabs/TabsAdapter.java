package tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.shopping.list.GroceryListFragment;
import bought.BoughtListFragment;

/**
 * The pages of the shopping screen, one per tab title: 0 the grocery list, 1 the bought list.
 */
public final class TabsAdapter extends FragmentStateAdapter {
    private final List<String> titles;

    public TabsAdapter(Fragment fragment, List<String> titles) {
        super(fragment);
        this.titles = titles;
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? GroceryListFragment.Companion.newInstance() : BoughtListFragment.Factory.newInstance();
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
