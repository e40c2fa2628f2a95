package app.repository

import android.os.Looper
import api.NetworkTest
import app.adapters.DiscountType
import app.config.RemoteConfigStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import result.ParseResult
import ua.torreren.app.data.exceptions.ApiException
import ua.torreren.app.data.exceptions.ProductNotFoundException
import ua.torreren.app.data.model.Product

class ProductRepositoryTest : NetworkTest() {
    private fun load(barcode: String, store: String) = runBlocking {
        shadowOf(Looper.getMainLooper()).idle()
        api<ProductRepository>().loadProduct(barcode, store, "en")
    }

    @Test
    fun aScannedBarcodeGivesTheStorePriceWithPromoDescriptionAndImage() {
        val product = (load("4820000000011", "34") as ParseResult.Success<Product>).value
        assertEquals("Milk 2.5% 900 g", product.name)
        assertEquals("Pasteurised cow milk", product.description)
        assertEquals(38.90, product.price.first().price, 0.001)
        assertEquals(43.50, product.price.first().oldPrice!!, 0.001)
        assertEquals(listOf(DiscountType.PROMO), product.discountType)
        assertEquals("https://img.vendor.example/products/100011.png", product.imgUri)
        assertEquals(41.90, (load("4820000000011", "12") as ParseResult.Success<Product>).value.price.single().price, 0.001)
    }

    @Test
    fun unknownProductsAndAMissingApiKeyAreFailures() {
        assertTrue((load("4820000009999", "34") as ParseResult.Failure).error is ProductNotFoundException)
        val config = File.createTempFile("remote_config", ".json").apply { writeText("""{"features": "{}"}""") }
        val file = System.getProperty("remoteconfig.file")
        System.setProperty("remoteconfig.file", config.path)
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            RemoteConfigStore.INSTANCE.loadConfig()
            assertTrue((load("4820000000011", "34") as ParseResult.Failure).error is ApiException)
        } finally {
            System.setProperty("remoteconfig.file", file)
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            RemoteConfigStore.INSTANCE.loadConfig()
        }
    }
}
