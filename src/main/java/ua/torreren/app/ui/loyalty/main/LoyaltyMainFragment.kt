package ua.torreren.app.ui.loyalty.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.TabsLayoutBinding
import app.dialogs.MessageDialog
import app.model.LoyaltyStatus
import app.shop.BaseMainFragment
import com.google.android.material.tabs.TabLayoutMediator
import discount.DiscountFragment
import fragment.VoucherFragment
import loyalty.LoyaltyViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ua.torreren.app.R
import ua.torreren.app.data.exceptions.ConnectivityException
import ua.torreren.app.data.exceptions.LoyaltyForbiddenException
import ui.loyalty.LoyaltyStatusFragment

/** The loyalty screen: the status, vouchers and discount tabs of the card's loyalty status. */
class LoyaltyMainFragment : BaseMainFragment<TabsLayoutBinding, LoyaltyViewModel>() {

    override fun getLayoutId() = R.layout.fragment_loyalty_main

    override fun getVariableId() = 17

    override fun getDestinationId() = R.id.loyaltyMainFragment

    // the activity's store, shared with the tabs
    override fun createViewModel(): LoyaltyViewModel = requireActivity().getViewModel()

    override fun onViewReady() {
        viewModel.status.observe(viewLifecycleOwner) { if (it.status.isNotEmpty()) showTabs(it) }
        viewModel.loadError.observe(viewLifecycleOwner) { showError(it as Throwable) }
        viewModel.showDialog.observe(viewLifecycleOwner) {
            MessageDialog(requireContext(), getString(R.string.loyalty_cached), null, null).show()
        }
        viewModel.loadLoyaltyStatus()
    }

    private fun showTabs(status: LoyaltyStatus) {
        if (binding.loyaltyPager.adapter != null) return
        val tabs = listOf(
            R.string.loyalty_tab_status to { LoyaltyStatusFragment.Companion(null).newInstance(status) },
            R.string.loyalty_tab_vouchers to { VoucherFragment.Companion(null).newInstance(status.status) },
            R.string.loyalty_tab_discount to { DiscountFragment.Companion(null).newInstance(status) }
        )
        binding.loyaltyPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int): Fragment = tabs[position].second()
        }
        TabLayoutMediator(binding.loyaltyTabs, binding.loyaltyPager) { tab, position ->
            tab.setText(tabs[position].first)
        }.attach()
    }

    private fun showError(error: Throwable) {
        if (error is LoyaltyForbiddenException) {
            navigateTo(LoyaltyMainDirections.create(error.item))
            return
        }
        val message = if (error is ConnectivityException) R.string.error_connection else R.string.error_default
        MessageDialog(requireContext(), getString(message), null, null).show()
    }
}
