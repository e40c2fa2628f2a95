package converter

import ua.torreren.app.data.local.db.entity.Shop
import ua.torreren.app.data.network.entity.api.ApiShop

class ShopConverter : Converter<ApiShop, Shop> {
    override fun convert(input: ApiShop) = Shop(
        input.id, input.name, input.address, input.lat, input.lng, input.city ?: "", input.cityId ?: 0,
        input.region, input.postcode, input.phone, input.link, input.works, input.photo
    )
}
