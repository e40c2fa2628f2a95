/*
 * Converts a ShoppingProduct back into a ProductEntity, storing the count as text and the state as
 * an integer that EntityToShoppingMapper reads back to the same state.
 */
package app.productmapping;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import ua.torreren.app.data.local.db.entity.product.ProductEntity;
import ua.torreren.app.data.model.shopping.ProductState;
import ua.torreren.app.data.model.shopping.ShoppingProduct;

import converter.Converter;

public final class ShoppingToEntityMapper implements Converter {
   /**
    * ACTIVE gives 0 and BOUGHT gives 1, matching EntityToShoppingMapper, where 0 means ACTIVE. A
    * null state makes the switch throw NullPointerException.
    */
   private final int toCount(ProductState state) {
      int value = 1;
      switch (state) {
         case ACTIVE:
            value = 0;
            break;
         case BOUGHT:
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return value;
   }

   @Override
   public Object convert(Object input) {
      return this.toEntity((ShoppingProduct)input);
   }

   public ProductEntity toEntity(ShoppingProduct input) {
      Intrinsics.checkNotNullParameter(input, "input");
      Long id = input.getId();
      String name = input.getName();
      // A null name is stored as an empty string.
      if (name == null) {
         name = "";
      }

      String barcode = input.getBarcode();
      // For example, a count of 4 is stored as "4".
      String count = String.valueOf(input.getProductCount());
      return new ProductEntity(id, name, barcode, count, input.getCategoryId(), this.toCount(input.getProductState()), input.getTimestamp());
   }
}
