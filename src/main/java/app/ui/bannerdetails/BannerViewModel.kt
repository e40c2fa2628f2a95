/*
 * Fetches a banner's page content from the repository inside viewModelScope, publishing progress
 * through loadState and the fetched entities through bannerResult.
 */
package app.ui.bannerdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapters.Log2
import app.banners.BannersRepository
import app.ui.BooleanLiveDataViewModel
import app.ui.LoadState
import app.ui.SingleEventViewModel
import kotlinx.coroutines.launch
import ua.torreren.app.data.model.banner.Banner

class BannerViewModel(private val bannersRepo: BannersRepository) :
    BooleanLiveDataViewModel() {
    val bannerResult = SingleEventViewModel<Any>()
    val loadState = MutableLiveData<LoadState>()

    fun loadBanner(banner: Banner) {
        viewModelScope.launch {
            // LOADING is set before the fetch starts; on failure the error is reported and
            // bannerResult keeps its previous value.
            loadState.value = LoadState.LOADING
            try {
                val entities = bannersRepo.fetchBannerPage(banner)
                bannerResult.value = entities
                loadState.value = LoadState.READY
            } catch (throwable: Throwable) {
                Log2.report(throwable)
                loadState.value = LoadState.ERROR
            }
        }
    }
}
