package listener

import ua.torreren.app.data.model.banner.Banner

fun interface BannerClickListener {
    fun onBannerClick(banner: Banner)
}
