package app.content;

import coroutines.Continuation;

import ua.torreren.app.data.local.db.entity.product.ProductEntity;

/**
 * Suspending lookups and writes for products. Callers receive each result through the continuation
 * rather than the plain Object return.
 */
public interface ProductDao {

    Object findById(int id, Continuation<? super ProductEntity> continuation);

    Object findByBarcode(String barcode, Continuation<? super ProductEntity> continuation);

    Object findByName(String name, Continuation<? super ProductEntity> continuation);

    Object insert(ProductEntity entity, Continuation<? super Long> continuation);

    Object update(ProductEntity entity, Continuation<? super Integer> continuation);

    Object deleteByBarcode(String barcode, Continuation<? super Integer> continuation);

    Object updateStock(long id, int stock, Continuation<? super Integer> continuation);
}
