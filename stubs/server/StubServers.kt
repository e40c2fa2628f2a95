package stubs.server

/**
 * Starts the five stand-in servers together, sharing one set of users. Port 0 takes a free port
 * (tests); main starts them on the fixed ports of the app's default settings (res/values/network.xml)
 * and prints them.
 */
class StubServers(shop: Int = 0, product: Int = 0, loyalty: Int = 0, stream: Int = 0, userSync: Int = 0) {
    val users = Users()
    val shop = ShopBackend(shop, users)
    val product = ProductApi(product)
    val loyalty = LoyaltyServer(loyalty, users)
    val stream = SignInStream(stream, users)
    val userSync = UserSyncServer(userSync, users)
    private val all = listOf(this.shop, this.product, this.loyalty, this.stream, this.userSync)

    /** Starts all five; returns the app's settings (system property names) pointing at them. */
    fun start(): Map<String, String> {
        all.forEach { it.start() }
        return mapOf(
            "shop_api_url" to this.shop.url,
            "product_api_url" to this.product.url,
            "loyalty_api_url" to this.loyalty.url,
            "barcode_url" to this.loyalty.url + "api/v1/loyalty/barcode/%s",
            "stream_api_url" to this.stream.url,
            "user_sync_api_url" to this.userSync.url,
        )
    }

    fun stop() = all.forEach { it.stop() }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            StubServers(18081, 18082, 18083, 18084, 18085).start().forEach { (name, url) -> println("$name = $url") }
            println("stand-in servers are up; Ctrl-C stops them")
            Thread.currentThread().join()
        }
    }
}
