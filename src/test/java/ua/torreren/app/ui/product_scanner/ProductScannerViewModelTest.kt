package ua.torreren.app.ui.product_scanner

import app.repository.ScannerRepository
import app.repository.SignedInTest
import app.repository.ShopRepository
import app.shopping.list.until
import events.EmptyState
import events.ScanFeedbackEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import stubs.server.ProductApi
import usershop.UserShopRepository
import java.io.File
import java.net.URI

class ProductScannerViewModelTest : SignedInTest() {
    private lateinit var scanner: ProductScannerViewModel

    private val kyivShop by lazy {
        runBlocking { api<UserShopRepository>().selectShop(api<ShopRepository>().fetchShopsForCity(1)!!.first { it.id == "12" }) }
    }

    @Before
    fun openScanner() {
        scanner = api()
    }

    /** Runs the main looper (the one-second pause, the answers) until the scan gives its result. */
    private fun scan(barcode: String): ScanResult {
        kyivShop
        scanner.scanEvents.value = null
        scanner.processBarcode(barcode, ScanEvent.Dismiss.INSTANCE)
        return until { scanner.scanEvents.value }
    }

    @Test
    fun aBarcodeGivesTheProductWithItsPriceInTheShopAndIsKept() {
        val found = scan("4820000000011") as ScanResult.ProductFound
        assertEquals(41.90, found.product.price.first().price, 0.001)
        assertSame(ScanFeedbackEvent, scanner.navigationEvents.value)
        assertEquals(listOf(found.product), scanner.products.value)
        assertEquals("4820000000011", until { runBlocking { api<ScannerRepository>().getAllProducts() }.singleOrNull() }.qrCode)
    }

    @Test
    fun anUnknownBarcodeIsNotFound() {
        assertSame(ScanResult.ProductNotFound.INSTANCE, scan("4820000009999"))
    }

    @Test
    fun aRejectedKeyShowsTheServersDescription() {
        // a product API that expects another key
        val data = File(System.getProperty("java.io.tmpdir"), "products-other-key").apply { mkdirs() }
        File(data, "products.json").writeText(File("stubs/server/data/products.json").readText().replace("stub-product-api-key", "other"))
        val port = URI(servers.product.url).port
        servers.product.stop()
        System.setProperty("stubs.data", data.path)
        val other = try { ProductApi(port) } finally { System.clearProperty("stubs.data") }
        other.start()
        try {
            assertEquals("Invalid api key", (scan("4820000000011") as ScanResult.ErrorMessage2).message)
        } finally {
            other.stop()
        }
    }

    @Test
    fun priceTagsComeBackNewestFirstAndATagCanBeRemoved() {
        scan("4820000000011")
        scanner.markIdle()
        scan("4820000000028")
        val reopened: ProductScannerViewModel = api()
        reopened.loadProducts()
        assertEquals(listOf("4820000000028", "4820000000011"), until { reopened.products.value }.map { it.qrCode })

        reopened.onBarcodeScanned(reopened.products.value!![0].barcode)
        idle()
        assertEquals(listOf("4820000000011"), reopened.products.value!!.map { it.qrCode })
        until { runBlocking { api<ScannerRepository>().getAllProducts() }.takeIf { it.size == 1 } }
    }

    @Test
    fun withoutAShopTheScannerAsksForOne() {
        scanner.checkShopStatus()
        assertSame(EmptyState, until { scanner.navigationEvents.value })
    }
}
