package ua.torreren.app.ui.home

import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeFragmentBinding
import app.shop.BaseDialogFragment
import app.shop.ShopPickerViewModel
import banner.BannerRendererFactory
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import ua.torreren.app.R
import ua.torreren.app.data.model.banner.Banner

/** Home: the chosen shop's address, the loyalty card and the banner pager; a banner opens its page. */
class HomeFragment : BaseDialogFragment<HomeFragmentBinding, ShopPickerViewModel>() {

    override fun getLayoutId() = R.layout.fragment_home

    override fun getVariableId() = 17

    override fun getDestinationId() = R.id.homeFragment

    override fun createViewModel(): ShopPickerViewModel = getActivityViewModel()

    override fun onViewReady() {
        binding.setFragment(this)
        mainController?.showHome()
        viewModel.startSync()
        viewModel.loadAddress(getString(R.string.home_no_shop))
        viewModel.loadLoyaltyState()
        viewModel.emptyStateEvent.observe(viewLifecycleOwner) { it?.let { event -> handleUserAction(event) } }
        viewModel.banners.observe(viewLifecycleOwner) { it?.extra?.let { map -> showBanners(map.banners) } }
        viewModel.user.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                binding.firstTitle.text = user.customerName
                binding.secondTitle.text = user.getFullName()
                binding.thirdTitle.text = user.cardNumber
            }
        }
    }

    private fun showBanners(banners: List<Banner>) {
        binding.bannerPager.adapter = BannerPagerAdapter(banners)
        if (banners.isNotEmpty()) binding.pagerIndicator.setupWithViewPager(binding.bannerPager, banners.size)
    }

    private fun openBanner(banner: Banner) = navigateTo(object : NavDirections {
        override fun getActionId() = R.id.action_homeFragment_to_bannerDetailsActivity
        override fun getArguments() = bundleOf("banner" to banner)
    })

    fun onAddressClicked() {
        mainController?.openMenu()
    }

    fun onCardClicked() {
        startActivity(Intent().setClassName(requireContext(), "ua.torreren.app.ui.card.CardActivity"))
    }

    private inner class BannerPagerAdapter(private val banners: List<Banner>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            BannerRendererFactory.instance.createRenderer(banners[position]).bind(holder.itemView as ViewGroup, ::openBanner)

        override fun getItemCount() = banners.size
    }
}
