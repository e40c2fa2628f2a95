package app.banners

import ua.torreren.app.data.local.db.entity.BannerRemote
import ua.torreren.app.data.model.banner.Banner

/** Turns stored banner rows into the banners the home screen shows. */
class BannersStorage {
    fun create(list: List<BannerRemote>) = BannersMap(list.map { Banner(it.internalPage, it.image, 0, it.background) })
}
