/*
 * Suspending contract for product rows. Each method takes a Kotlin Continuation and returns
 * Object, following the coroutine calling convention. Deletes resolve to an Integer, insert and
 * update to a Long, lookups to an entity or a list, and findByCategory filters by both category id
 * and state.
 */
package app.content;

import java.util.List;

import kotlin.coroutines.Continuation;

import ua.torreren.app.data.local.db.entity.product.ProductEntity;

public interface ProductDao {

    Object deleteByState(int state, Continuation<? super Integer> continuation);

    Object deleteByBarcode(String barcode, Continuation<? super Integer> continuation);

    Object findByBarcode(String barcode, Continuation<? super ProductEntity> continuation);

    Object insert(ProductEntity entity, Continuation<? super Long> continuation);

    Object update(ProductEntity entity, Continuation<? super Long> continuation);

    Object deleteById(String id, Continuation<? super Integer> continuation);

    Object findByCategory(long categoryId, int state, Continuation<? super List<ProductEntity>> continuation);
}
