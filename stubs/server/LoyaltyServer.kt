package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.OffsetDateTime
import java.util.UUID
import javax.imageio.ImageIO

/**
 * Stands for the loyalty API (api.LoyaltyApi), from loyalty.json: a cardholder's status, vouchers
 * and the voucher nominals; generating a voucher (of a nominal named by id or gcn) spends that many bonuses. An unknown cardholder
 * or a session id that is not the user's gets 401, a user without a loyalty account 404, a blocked
 * account 423 with the messages that say why. A voucher's barcode (BarCodeVoucherActivity loads it by the voucher's
 * epc, without a session) is drawn as a Code 128 PNG.
 */
class LoyaltyServer(port: Int, private val users: Users) : StubServer(port) {
    private val data = data("loyalty.json")
    private val accounts = data["accounts"].asJsonObject

    override fun handle(call: Call): Reply {
        call.match("GET", "/api/v1/loyalty/barcode/(\\w+)")?.let { (epc) -> return barcode(epc) }
        val user = users.byCardholder(call.query["cardholder_id"])
        if (user == null || users.record(user)["sid"].asString != call.query["sid"]) return error(401, "Unknown session")
        val account = accounts[call.query["cardholder_id"]]?.asJsonObject ?: return error(404, "No loyalty account")
        if (account["forbidden"].asBoolean) return Reply(423, data["forbidden"])
        val status = account["status"].asJsonObject
        val vouchers = account["vouchers"].asJsonArray
        synchronized(account) {
            call.match("GET", "/api/v1/loyalty/status/")?.let { return ok(JsonObject().apply { add("data", status) }) }
            call.match("GET", "/api/v1/loyalty/nominals/")?.let { return ok(JsonObject().apply { add("data", data["nominals"]) }) }
            call.match("GET", "/api/v1/loyalty/vouchers/")?.let { return ok(JsonObject().apply { add("data", vouchers) }) }
            call.match("POST", "/api/v1/loyalty/vouchers/")?.let {
                val nominal = data["nominals"].asJsonArray.map { it.asJsonObject }.find { it["id"].asString == call.form["nominal"] || it["gcn"].asString == call.form["nominal"] }
                    ?: return error(404, "No such nominal")
                val amount = nominal["amount"].asInt
                val bonuses = status["current_bonuses"].asInt
                if (amount > bonuses) return error(409, "Not enough bonuses")
                status.addProperty("current_bonuses", bonuses - amount)
                status.addProperty("spent_bonuses", status["spent_bonuses"].asInt + amount)
                val voucher = JsonObject().apply {
                    addProperty("created_at", OffsetDateTime.now().toString())
                    addProperty("epc", UUID.randomUUID().toString().replace("-", "").take(24).uppercase())
                    add("face_value", nominal)
                    addProperty("number_id", (vouchers.size() + 1).toString().padStart(8, '0'))
                    add("used_at", null)
                }
                vouchers.add(voucher)
                return ok(JsonObject().apply { add("data", voucher) })
            }
        }
        return error(404, "No such endpoint")
    }

    private fun barcode(epc: String): Reply {
        val known = synchronized(accounts) { accounts.entrySet().flatMap { it.value.asJsonObject["vouchers"]?.asJsonArray ?: JsonArray() } }
        if (known.none { it.asJsonObject["epc"].asString == epc }) return error(404, "No such voucher")
        val matrix = MultiFormatWriter().encode(epc, BarcodeFormat.CODE_128, 600, 150)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_BYTE_BINARY)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return Reply(200, png, mapOf("Content-Type" to "image/png"))
    }
}
