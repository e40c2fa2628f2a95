/*
 * Rebuilds a Product from a ScannerProductEntity, copying each stored field and replacing missing
 * list fields with empty lists.
 */
package app.productmapping;

import app.adapters.DiscountType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

import ua.torreren.app.data.local.db.entity.product.ScannerProductEntity;
import ua.torreren.app.data.model.PriceInfo;
import ua.torreren.app.data.model.Product;

import converter.Converter;

public final class ScannerEntityToProductMapper implements Converter {
   @Override
   public Object convert(Object input) {
      return this.toProduct((ScannerProductEntity)input);
   }

   public Product toProduct(ScannerProductEntity input) {
      Intrinsics.checkNotNullParameter(input, "input");
      long localId = input.getLocalId();
      String barcode = input.getBarcode();
      String name = input.getName();
      String description = input.getDescription();
      List<PriceInfo> price = input.getPrice();
      // A null price list becomes an empty list, so the Product always receives a non-null list
      // here.
      if (price == null) {
         price = CollectionsKt.emptyList();
      }

      Integer taxVat = input.getTaxVat();
      Integer taxExcise = input.getTaxExcise();
      java.util.Date promoEndDate = input.getPromoEndDate();
      boolean promo = input.isPromo();
      List<DiscountType> discountType = input.getDiscountType();
      // Same null handling as the price list.
      if (discountType == null) {
         discountType = CollectionsKt.emptyList();
      }

      // The argument after discountType has no stored source and is passed as null; the other
      // arguments map one to one.
      return new Product(localId, barcode, name, description, price, taxVat, taxExcise, promoEndDate, promo, discountType, null, input.getTimestamp(), input.getQrCode(), input.getImgUri());
   }
}
