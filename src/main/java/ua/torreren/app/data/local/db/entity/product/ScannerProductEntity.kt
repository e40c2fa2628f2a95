/*
 * Groups a product's barcode, text, price list, taxes, promotion, discounts and QR code text in
 * one value.
 */
package ua.torreren.app.data.local.db.entity.product

import app.adapters.DiscountType
import java.util.Date
import ua.torreren.app.data.model.PriceInfo

/**
 * Only localId and promoEndDate must be passed; imgUri alone stays mutable.
 */
data class ScannerProductEntity(
    val localId: Long,
    val barcode: String = "",
    val name: String = "",
    val description: String = "",
    val price: List<PriceInfo>? = null,
    val taxVat: Int? = null,
    val taxExcise: Int? = null,
    val promoEndDate: Date?,
    val isPromo: Boolean = false,
    val discountType: List<DiscountType>? = null,
    val timestamp: Long = 0,
    val qrCode: String = "",
    var imgUri: String? = null
)
