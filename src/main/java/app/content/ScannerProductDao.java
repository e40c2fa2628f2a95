/*
 * Suspending contract for scanner product rows. It inserts one product, deletes by barcode or
 * deletes everything, and reads every product, with results delivered through the Kotlin
 * Continuation.
 */
package app.content;

import java.util.List;

import kotlin.coroutines.Continuation;

import ua.torreren.app.data.local.db.entity.product.ScannerProductEntity;

public interface ScannerProductDao {
    Object insertProduct(ScannerProductEntity product, Continuation<? super Long> continuation);

    Object deleteByBarcode(String barcode, Continuation<? super Integer> continuation);

    Object deleteAll(Continuation<? super Integer> continuation);

    Object getAll(Continuation<? super List<? extends ScannerProductEntity>> continuation);
}
