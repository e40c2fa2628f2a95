package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Stands for the shop backend (api.ShopService): cities, shops, banners, banner pages, catalogs,
 * terms, favourite shops and device tokens, from shop.json. Every call must carry the Authorization
 * token of a known card (SHA-256 hex of "android_" + card, the app's own rule), else 401. Texts
 * are given in the `lang` asked for; answers come in the {"data": ...} envelope.
 */
class ShopBackend(port: Int, private val users: Users) : StubServer(port) {
    private val data = data("shop.json")
    private val favourites = HashMap<String, String>()
    private val devices = HashMap<String, JsonObject>()

    override fun handle(call: Call): Reply {
        val user = users.byToken(call.header("Authorization")) ?: return error(401, "Invalid token")
        val card = user["card"].asString
        val devicesCall = call.path == "/api/v1/devices/"
        if (!devicesCall && call.query["card"] != card) return error(401, "Token does not belong to this card")
        val lang = call.query["lang"]
        fun envelope(value: JsonElement?) = ok(JsonObject().apply { add("data", value?.let { localize(it, lang) }) })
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
}
