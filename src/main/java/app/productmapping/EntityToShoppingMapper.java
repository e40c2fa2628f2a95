/*
 * Converts a stored ProductEntity into a ShoppingProduct, parsing the text count into an int and
 * turning the integer state into a ProductState.
 */
package app.productmapping;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.local.db.entity.product.ProductEntity;
import ua.torreren.app.data.model.shopping.ProductState;
import ua.torreren.app.data.model.shopping.ShoppingProduct;

import converter.Converter;

public final class EntityToShoppingMapper implements Converter {
   /**
    * Only 0 maps to ACTIVE; any other value, such as 1 or -1, maps to BOUGHT.
    */
   private final ProductState toProductState(int state) {
      ProductState result;
      if (state == 0) {
         result = ProductState.ACTIVE;
      } else {
         result = ProductState.BOUGHT;
      }

      return result;
   }

   @Override
   public Object convert(Object input) {
      return this.toShoppingProduct((ProductEntity)input);
   }

   public ShoppingProduct toShoppingProduct(ProductEntity input) {
      Intrinsics.checkNotNullParameter(input, "input");
      Long id = input.getId();
      String name = input.getName();
      String barcode = input.getBarcode();
      // Throws NumberFormatException when the stored count is not a decimal integer; "3" becomes
      // 3.
      int count = Integer.parseInt(input.getProductCount());
      ProductState state = this.toProductState(input.getProductState());
      return new ShoppingProduct(id, name, barcode, count, input.getCategoryId(), state, input.getTimestamp());
   }
}
