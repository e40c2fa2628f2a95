/*
 * Turns a Product into a new ProductEntity with no id, count "1", category 1, state 0 and the
 * current time as timestamp. Only the name and barcode come from the product.
 */
package app.productmapping;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.local.db.entity.product.ProductEntity;
import ua.torreren.app.data.model.Product;

import converter.Converter;

public final class ProductToEntityMapper implements Converter {
   @Override
   public Object convert(Object input) {
      return this.toEntity((Product)input);
   }

   public ProductEntity toEntity(Product input) {
      Intrinsics.checkNotNullParameter(input, "input");
      return new ProductEntity(null, input.getName(), input.getBarcode(), "1", 1L, 0, System.currentTimeMillis());
   }
}
