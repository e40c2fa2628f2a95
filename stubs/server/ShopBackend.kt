package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.OffsetDateTime
import javax.imageio.ImageIO

/**
 * Stands for the shop backend (api.ShopService): cities, shops, banners, banner pages, catalogs,
 * terms, favourite shops and device tokens, from shop.json. Every call must carry the Authorization
 * token of a known card (SHA-256 hex of "android_" + card, the app's own rule), else 401. Texts
 * are given in the `lang` asked for; answers come in the {"data": ...} envelope. Pictures are
 * relative in shop.json ("images/..."): answers point them at this server's own address, which
 * serves each as a plain one-colour PNG, without a token (the app's image loader sends none).
 */
class ShopBackend(port: Int, private val users: Users) : StubServer(port) {
    private val data = data("shop.json")
    private val favourites = HashMap<String, String>()
    private val devices = HashMap<String, JsonObject>()

    override fun handle(call: Call): Reply {
        call.match("GET", "/images/(.+)")?.let { (name) -> return Reply(200, picture(name), mapOf("Content-Type" to "image/png")) }
        val user = users.byToken(call.header("Authorization")) ?: return error(401, "Invalid token")
        val card = user["card"].asString
        val devicesCall = call.path == "/api/v1/devices/"
        if (!devicesCall && call.query["card"] != card) return error(401, "Token does not belong to this card")
        val lang = call.query["lang"]
        val base = call.header("Host")?.let { "http://$it/" } ?: url
        fun envelope(value: JsonElement?) = ok(JsonObject().apply { add("data", value?.let { ownImages(localize(it, lang), base) }) })
        val shops = data["shops"].asJsonArray
        call.match("GET", "/api/v1/cities/")?.let { return envelope(data["cities"]) }
        call.match("GET", "/api/v1/cities/(\\d+)/shops")?.let { (city) ->
            if (data["cities"].asJsonArray.none { it.asJsonObject["id"].asString == city }) return error(404, "No such city")
            return envelope(JsonArray().apply { shops.filter { it.asJsonObject["city_id"].asString == city }.forEach(::add) })
        }
        call.match("GET", "/api/v1/shops/")?.let { return envelope(shops) }
        call.match("GET", "/api/v2/banners/")?.let { return envelope(data["banners"]) }
        call.match("GET", "/api/v1/pages/([^/]+)/")?.let { (id) ->
            return data["pages"].asJsonObject[id]?.let(::envelope) ?: error(404, "No such page")
        }
        call.match("GET", "/api/v1/catalogs/")?.let {
            val today = LocalDate.now().toString()
            val current = data["catalogs"].asJsonArray.filter {
                val c = it.asJsonObject
                c["date_start"].asString <= today && today <= c["date_end"].asString
            }
            return envelope(JsonObject().apply {
                add("catalogs", JsonArray().apply { current.sortedBy { it.asJsonObject["order"].asInt }.forEach(::add) })
                add("options", data["catalog_options"])
            })
        }
        call.match("GET", "/api/v1/shops/terms/")?.let { return envelope(JsonObject().apply { add("terms", data["terms"]) }) }
        call.match("GET", "/api/v1/shops/favourites/")?.let {
            val shop = synchronized(favourites) { favourites[card] }?.let { id -> shops.find { it.asJsonObject["main_shop_id"].asString == id } }
            return envelope(JsonArray().apply { shop?.let { add(JsonObject().apply { add("shop", it) }) } })
        }
        call.match("PATCH", "/api/v1/shops/favourites/")?.let {
            val id = call.form["main_shop_id"]
            val shop = shops.find { it.asJsonObject["main_shop_id"].asString == id } ?: return error(404, "No such shop")
            synchronized(favourites) { favourites[card] = id!! }
            return envelope(shop)
        }
        call.match("POST", "/api/v1/devices/")?.let {
            val form = call.form
            val token = form["registration_id"] ?: return error(400, "registration_id is required")
            val device = synchronized(devices) {
                devices.getOrPut(token) {
                    JsonObject().apply {
                        addProperty("id", devices.size + 1)
                        addProperty("registration_id", token)
                        addProperty("device_id", form["device_id"].orEmpty())
                        addProperty("name", form["name"] ?: card)
                        addProperty("type", form["type"] ?: "android")
                        addProperty("active", true)
                        addProperty("date_created", OffsetDateTime.now().toString())
                    }
                }
            }
            return ok(JsonObject().apply { add("data", device) })
        }
        call.match("DELETE", "/api/v1/devices/")?.let {
            val token = call.json["registration_id"]?.asString
            return if (synchronized(devices) { devices.remove(token) } != null) Reply(204, null) else error(404, "No such device")
        }
        return error(404, "No such endpoint")
    }

    /** [element] with every "images/..." address made absolute on [base]. */
    private fun ownImages(element: JsonElement, base: String): JsonElement = when {
        element.isJsonArray -> JsonArray().also { a -> element.asJsonArray.forEach { a.add(ownImages(it, base)) } }
        element.isJsonObject -> JsonObject().also { o -> element.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, ownImages(v, base)) } }
        element.isJsonPrimitive && element.asJsonPrimitive.isString && element.asString.startsWith("images/") -> JsonPrimitive(base + element.asString)
        else -> element
    }

    /** A 600x300 PNG of one colour, picked from [name] so that the pictures differ. */
    private fun picture(name: String): ByteArray {
        val image = BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB)
        val rgb = Color.HSBtoRGB((name.hashCode() and 0xFF) / 256f, 0.45f, 0.85f)
        image.setRGB(0, 0, 600, 300, IntArray(600 * 300) { rgb }, 0, 600)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
