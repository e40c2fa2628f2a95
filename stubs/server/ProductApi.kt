package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Stands for the product API (api.ProductService), from products.json: the price of a product
 * in a store (by store number and barcode), its description and its image. Calls without the
 * api-key of the data file get 401 with a "description"; an unknown product or store gets 404.
 */
class ProductApi(port: Int) : StubServer(port) {
    private val data = data("products.json")

    private fun product(test: (JsonObject) -> Boolean) =
        data["products"].asJsonArray.map { it.asJsonObject }.find(test)

    override fun handle(call: Call): Reply {
        if (call.header("api-key") != data["api_key"].asString) return error(401, "Invalid api key")
        call.match("GET", "/v2/price/StoreNo=([^&]+)&barcode=(.+)")?.let { (store, barcode) ->
            val product = product { p -> p["barcodes"].asJsonArray.any { it.asString == barcode } }
                ?: return error(404, "Product not found")
            val offer = product["stores"].asJsonObject[store]?.asJsonObject ?: return error(404, "Product not sold in this store")
            val price = localize(product["price"], "uk").asJsonObject.deepCopy()
            offer.entrySet().filter { it.key != "dnr" }.forEach { (k, v) -> price.add(k, v) }
            return ok(JsonObject().apply {
                add("price", price)
                add("dnr", offer["dnr"])
            })
        }
        call.match("GET", "/v2/catalog/product/desc/([a-z]+)/art_no=(.+)")?.let { (lang, number) ->
            // the app sends a barcode here as well as an article number: both find the product
            val product = product { p -> p["price"].asJsonObject["art_no"].asString == number || p["barcodes"].asJsonArray.any { it.asString == number } }
                ?: return Reply(404, mapOf("lang" to lang, "result" to "not_found", "prod_desc" to emptyList<Any>()))
            val item = JsonObject().apply {
                add("art_no", product["price"].asJsonObject["art_no"])
                add("barcodes", product["barcodes"])
                add("name", localize(product["name"], lang))
                add("desc", localize(product["desc"], lang))
            }
            return ok(JsonObject().apply {
                addProperty("lang", lang)
                addProperty("result", "ok")
                add("prod_desc", JsonArray().apply { add(item) })
            })
        }
        call.match("GET", "/v2/catalog/product/img/barcode=(.+)")?.let { (barcode) ->
            val image = product { p -> p["barcodes"].asJsonArray.any { it.asString == barcode } }?.get("image")?.takeUnless { it.isJsonNull }
                ?: return Reply(404, mapOf("result" to "not_found"))
            return ok(mapOf("result" to "ok", "url" to image.asString))
        }
        return error(404, "No such endpoint")
    }
}
