package stubs.server

import com.google.gson.JsonObject
import java.util.UUID
import util.HashUtils

/**
 * The customers the stand-in servers share (users.json): card, phone, SMS code and the user record
 * the sign-in stream and the user sync hand out. The sign-in stream adds the users it registers.
 */
class Users {
    private val file = StubServer.data("users.json")
    val syncSecret: String = file["sync_secret"].asString
    private val all = file["users"].asJsonArray.map { it.asJsonObject }.toMutableList()

    @Synchronized
    fun find(test: (JsonObject) -> Boolean): JsonObject? = all.find(test)

    /** The app's card field sends the card zero-padded to 22 digits. */
    fun byCard(card: String?) = find { it["card"].asString == card?.trimStart('0') }

    fun byPhone(phone: String) = find { it["phone"].asString == phone.filter(Char::isDigit) }

    fun byCardholder(id: String?) = find { record(it)["cardholder_id"].asString == id }

    /** The user whose ShopService token (SHA-256 hex of "android_" + card) this is. */
    fun byToken(token: String?) = find { HashUtils.hash("android_" + it["card"].asString) == token }

    fun record(user: JsonObject): JsonObject = user["user"].asJsonObject

    @Synchronized
    fun register(phone: String, form: JsonObject): JsonObject {
        val n = all.size + 1
        val card = "2" + n.toString().padStart(12, '0')
        val record = JsonObject().apply {
            addProperty("id", 500 + n)
            addProperty("state", "new")
            addProperty("phone", phone.toLong())
            addProperty("first_name", form["fname"]?.asString.orEmpty())
            addProperty("last_name", form["lname"]?.asString.orEmpty())
            addProperty("middle_name", form["mname"]?.asString.orEmpty())
            addProperty("barcode", card)
            addProperty("cust_no", "1" + card.takeLast(4))
            addProperty("cardholder_id", (7000 + n).toString())
            addProperty("customer_id", 9000 + n)
            addProperty("email", form["email"]?.asString.orEmpty())
            addProperty("sid", UUID.randomUUID().toString())
            addProperty("customer_vat_payer", "z")
            addProperty("customer_tax_numbert", "")
            addProperty("customer_cust_name", "")
        }
        val user = JsonObject().apply {
            addProperty("card", card)
            addProperty("phone", phone)
            addProperty("sms_code", "%04d".format(1000 + n * 37 % 9000))
            add("user", record)
        }
        all += user
        return user
    }
}
