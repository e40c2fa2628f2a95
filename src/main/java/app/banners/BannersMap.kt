package app.banners

import ua.torreren.app.data.model.banner.Banner

/** The banners of the home pager, in the backend's order. */
class BannersMap(val banners: List<Banner>)
