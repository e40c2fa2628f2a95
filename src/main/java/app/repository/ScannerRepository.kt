/*
 * Keeps scanned products in a local DAO. Products are converted to entities on save and back to
 * Products on read, and can be removed one barcode at a time or all at once.
 */
package app.repository

import app.content.ScannerProductDao
import converter.Converter
import ua.torreren.app.data.local.db.entity.product.ScannerProductEntity
import ua.torreren.app.data.model.Product

class ScannerRepository(
        private val scannerDao: ScannerProductDao,
        private val scannerMapperDisplay: Converter<ScannerProductEntity, Product>,
        private val scannerMapperEntity: Converter<Product, ScannerProductEntity>) {

    suspend fun clearScanner() {
        scannerDao.deleteAll()
    }

    suspend fun deleteProduct(barcode: String): Boolean {
        val removed = scannerDao.deleteByBarcode(barcode)
        // The result is true only when at least one stored row matched the barcode.
        return removed > 0
    }

    suspend fun saveProduct(product: Product) =
        scannerDao.insertProduct(scannerMapperEntity.convert(product) as ScannerProductEntity)

    suspend fun getAllProducts(): List<Product> {
        val entities: List<ScannerProductEntity> = scannerDao.getAll()

        // An empty table gives an empty list, and the order follows what getAll returns.
        return entities.map { scannerMapperDisplay.convert(it) as Product }
    }
}
