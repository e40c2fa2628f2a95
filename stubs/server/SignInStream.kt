package stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Stands for the sign-in stream (selvono.api.StreamApi), a plain stand-in. POST /stream with
 * cmd "init" opens a session (cookie "stream"); then the client posts what the user entered
 * and polls GET /stream for the next command, which is handed out once. The walk:
 * init -> show_login_form -> (card or phone known) show_sms_form -> right code -> redirect with the user;
 * an unknown phone -> show_registration_form -> show_sms_form; an unknown card -> error on
 * show_get_phone_form; a wrong code -> wrong_sms_password, the third -> wrong_password_limit.
 * A poll that finds nothing within stubs.stream.wait ms (default 1000) gets 502, as the gateway's timeout.
 */
class SignInStream(port: Int, private val users: Users) : StubServer(port) {
    private val sessions = ConcurrentHashMap<String, Session>()
    private val wait = System.getProperty("stubs.stream.wait", "1000").toLong()

    private class Session(val sid: String) {
        val events = LinkedBlockingQueue<JsonObject>()
        var phone: String? = null
        var user: JsonObject? = null
        var wrongCodes = 0
    }

    private fun event(session: Session, cmd: String, data: JsonElement? = null, error: String? = null) {
        session.events += answer(session, cmd, data ?: JsonObject()).apply {
            error?.let { code -> add("msg", JsonObject().apply {
                addProperty("type", "message")
                addProperty("param", "request")
                addProperty("error_code", code)
                addProperty("error_text", code.replace('_', ' '))
            }) }
        }
    }

    private fun answer(session: Session, cmd: String, data: JsonElement = JsonObject()) = JsonObject().apply {
        addProperty("ts", System.currentTimeMillis())
        addProperty("cmd", cmd)
        addProperty("sid", session.sid)
        add("msg", null)
        add("data", data)
    }

    private fun smsForm(session: Session, user: JsonObject) {
        session.user = user
        val phone = user["phone"].asString
        event(session, "show_sms_form", JsonObject().apply {
            addProperty("phone", phone.take(5) + "*".repeat(phone.length - 7) + phone.takeLast(2))
            addProperty("alternate_cmd", "show_get_phone_form")
        })
    }

    override fun handle(call: Call): Reply {
        if (call.path != "/stream") return error(404, "No such endpoint")
        if (call.method == "POST" && call.json["cmd"]?.asString == "init") {
            val device = call.json["device"]?.asJsonObject
            if (device?.get("type")?.asString != "mobile" || device["os"] == null) return error(400, "A mobile device is required")
            val session = Session(UUID.randomUUID().toString())
            sessions[session.sid] = session
            event(session, "show_login_form")
            return Reply(200, answer(session, "init"), mapOf("Set-Cookie" to "stream=${session.sid}; Path=/"))
        }
        val session = call.cookie?.let(sessions::get) ?: return error(401, "No session")
        if (call.method == "GET") {
            val next = session.events.poll(wait, TimeUnit.MILLISECONDS) ?: return error(502, "Gateway timeout")
            // the redirect ends the session
            if (next["cmd"].asString == "redirect") sessions.remove(session.sid)
            return ok(next)
        }
        val request = call.json
        val cmd = request["cmd"].asString
        val data = request["data"]
        synchronized(session) {
            when (cmd) {
                "show_login_form" -> {
                    val form = data.asJsonObject
                    form["barcode"]?.asString?.let { card ->
                        users.byCard(card)?.let { smsForm(session, it) } ?: event(session, "show_get_phone_form", error = "barcode_profile_error")
                    }
                    form["login"]?.asString?.let { phone ->
                        session.phone = phone.filter(Char::isDigit)
                        users.byPhone(phone)?.let { smsForm(session, it) } ?: event(session, "show_registration_form")
                    }
                }
                "show_registration_form" -> {
                    val phone = session.phone ?: return error(409, "No phone to register")
                    val form = data.asJsonObject
                    if (form["fname"]?.asString.isNullOrBlank() || form["lname"]?.asString.isNullOrBlank()) {
                        event(session, "show_registration_form", error = "login_invalid")
                    } else {
                        smsForm(session, users.register(phone, form))
                    }
                }
                "show_sms_form" -> {
                    val user = session.user ?: return error(409, "No code was sent")
                    val sms = data.asJsonObject
                    when {
                        sms["action"]?.asString == "need_sms" -> smsForm(session, user)
                        sms["sms_incoming_password"]?.asString == user["sms_code"].asString -> {
                            event(session, "redirect", users.record(user))
                        }
                        ++session.wrongCodes >= 3 -> event(session, "show_login_form", error = "wrong_password_limit")
                        else -> event(session, "show_sms_form", error = "wrong_sms_password")
                    }
                }
                else -> return error(400, "Unknown command $cmd")
            }
        }
        return ok(answer(session, cmd))
    }
}
