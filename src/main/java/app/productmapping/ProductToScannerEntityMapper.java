/*
 * Copies a Product's fields one by one into a ScannerProductEntity, the reverse of
 * ScannerEntityToProductMapper.
 */
package app.productmapping;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.local.db.entity.product.ScannerProductEntity;
import ua.torreren.app.data.model.Product;

import converter.Converter;

public final class ProductToScannerEntityMapper implements Converter {
   @Override
   public Object convert(Object input) {
      return this.toScannerEntity((Product)input);
   }

   public ScannerProductEntity toScannerEntity(Product input) {
      Intrinsics.checkNotNullParameter(input, "input");
      // The Product field between the discount types and the timestamp has no counterpart here and
      // is not carried over.
      return new ScannerProductEntity(input.getLocalId(), input.getBarcode(), input.getName(), input.getDescription(), input.getPrice(), input.getTaxVat(), input.getTaxExcise(), input.getPromoEndDate(), input.isPromo(), input.getDiscountType(), input.getTimestamp(), input.getQrCode(), input.getImgUri());
   }
}
