package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.UUID

/**
 * Stands for the user sync (selvono.api.UserSyncApi), a process engine's task API: the path
 * carries a unix time and a signature, SHA-1 hex of time + secret + body + time, with the secret
 * of users.json ("sync_secret"). A wrong signature or a time more than 5 minutes off gets 403.
 * Each "create task" op of process 3994 answers the user data of its cardholder_id.
 */
class UserSyncServer(port: Int, private val users: Users) : StubServer(port) {
    override fun handle(call: Call): Reply {
        val (time, signature) = call.match("POST", "/api/1/json/151/(\\d+)/([0-9a-f]+)") ?: return error(404, "No such endpoint")
        if (signature != sign(time, users.syncSecret, call.body)) return Reply(403, mapOf("request_proc" to "fail", "description" to "Wrong signature"))
        if (Math.abs(System.currentTimeMillis() / 1000 - time.toLong()) > 300) return Reply(403, mapOf("request_proc" to "fail", "description" to "Time is off"))
        val ops = JsonArray()
        for (op in call.json["ops"].asJsonArray.map { it.asJsonObject }) {
            if (op["type"]?.asString != "create" || op["obj"]?.asString != "task" || op["conv_id"]?.asInt != 3994) {
                ops.add(JsonObject().apply { addProperty("proc", "error") })
                continue
            }
            val id = op["data"].asJsonObject["cardholder_id"].asString
            val user = users.byCardholder(id)
            val data = JsonObject().apply {
                addProperty("result", if (user == null) "not_found" else "ok")
                add("sys", JsonObject().apply {
                    addProperty("conv_id", 3994)
                    addProperty("node_id", "user_data")
                    addProperty("obj_id", UUID.randomUUID().toString())
                })
                user?.let { u -> add("user_data", users.record(u).deepCopy().apply {
                    remove("sid")
                    addProperty("fio", listOf("last_name", "first_name", "middle_name").joinToString(" ") { this[it].asString })
                }) }
            }
            ops.add(JsonObject().apply { addProperty("proc", "ok"); add("data", data) })
        }
        return ok(JsonObject().apply { addProperty("request_proc", "ok"); add("ops", ops) })
    }

    companion object {
        fun sign(time: String, secret: String, body: String): String =
            MessageDigest.getInstance("SHA-1").digest((time + secret + body + time).toByteArray())
                .joinToString("") { "%02x".format(it) }
    }
}
