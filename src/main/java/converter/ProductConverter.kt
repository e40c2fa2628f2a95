package converter

import app.adapters.DiscountType
import java.text.SimpleDateFormat
import java.util.Locale
import ua.torreren.app.data.exceptions.IllegalProductPriceException
import ua.torreren.app.data.model.PriceInfo
import ua.torreren.app.data.model.Product
import ua.torreren.app.data.network.entity.api.ApiProduct

/** Turns a store's price record into a product: its price, a promo price over the old one, and wholesale tiers. */
class ProductConverter : Converter<ApiProduct, Product> {
    override fun convert(input: ApiProduct): Product {
        val price = input.price
        val packType = price.packType.orEmpty()
        val regular = price.price.toPrice() ?: throw IllegalProductPriceException()
        val promoPrice = price.pricePromo.toPrice()
        val isPromo = price.promo == 1 && promoPrice != null
        val prices = mutableListOf(
            if (isPromo) PriceInfo(promoPrice!!, 1, regular, packType) else PriceInfo(regular, 1, null, packType)
        )
        val discount = input.discount
        listOf(discount?.priceNsp1 to discount?.qty1, discount?.priceNsp2 to discount?.qty2).forEach { (tierPrice, qty) ->
            val amount = tierPrice.toPrice()
            val count = qty?.toDoubleOrNull()?.toInt()
            if (amount != null && count != null && count > 1) prices.add(PriceInfo(amount, count, null, packType))
        }
        val discountTypes = mutableListOf<DiscountType>()
        if (isPromo) discountTypes.add(DiscountType.PROMO)
        if (prices.size > 1) discountTypes.add(DiscountType.WHOLESALE)
        val promoEndDate = price.promoEndDate?.let {
            runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }.getOrNull()
        }
        return Product(
            localId = 0, barcode = price.artNo?.toString().orEmpty(), name = price.articleName.orEmpty(),
            price = prices, taxVat = price.vatRate, promoEndDate = promoEndDate, isPromo = isPromo,
            discountType = discountTypes, timestamp = System.currentTimeMillis()
        )
    }

    private fun String?.toPrice() = this?.replace(',', '.')?.trim()?.toDoubleOrNull()
}
