package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Base of the stand-in servers (stubs for the app's outside servers, used by tests and runs):
 * a JDK HttpServer on 127.0.0.1, JSON with Gson, data read from stubs/server/data (or the folder
 * named by the system property stubs.data).
 */
abstract class StubServer(private val port: Int) {
    private var server: HttpServer? = null

    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): StubServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { serve(it) }
        http.executor = Executors.newCachedThreadPool()
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    protected abstract fun handle(call: Call): Reply

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            handle(Call(exchange))
        } catch (e: Exception) {
            Reply(400, mapOf("description" to e.toString()))
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        val bytes = reply.body?.let { it as? ByteArray ?: (it as? JsonElement ?: gson.toJsonTree(it)).toString().toByteArray() }
        if (bytes == null) {
            exchange.sendResponseHeaders(reply.code, -1)
        } else {
            if (reply.body !is ByteArray) exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    class Call(exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        val path: String = exchange.requestURI.path
        val query: Map<String, String> = parse(exchange.requestURI.rawQuery)
        val headers = exchange.requestHeaders
        val body: String = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val cookie: String? = headers.getFirst("Cookie")?.substringAfter("=")
        val form: Map<String, String> get() = parse(body)
        val json: JsonObject get() = JsonParser.parseString(body).asJsonObject

        fun header(name: String): String? = headers.getFirst(name)

        /** The groups of [pattern] when it matches the whole path under this method, else null. */
        fun match(method: String, pattern: String): List<String>? =
            if (method != this.method) null else Regex(pattern).matchEntire(path)?.groupValues?.drop(1)
    }

    class Reply(val code: Int, val body: Any?, val headers: Map<String, String> = emptyMap())

    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().create()

        fun data(name: String): JsonObject =
            JsonParser.parseString(File(System.getProperty("stubs.data", "stubs/server/data"), name).readText()).asJsonObject

        fun ok(body: Any?) = Reply(200, body)

        fun error(code: Int, description: String) = Reply(code, mapOf("description" to description))

        /** Picks the [lang] text (else Ukrainian) from every {"uk":..,"en":..} object in [element]. */
        fun localize(element: JsonElement, lang: String?): JsonElement = when {
            element.isJsonArray -> element.asJsonArray.deepCopy().also { a -> for (i in 0 until a.size()) a[i] = localize(a[i], lang) }
            !element.isJsonObject -> element
            element.asJsonObject.keySet().let { it.isNotEmpty() && (it - setOf("uk", "en")).isEmpty() } ->
                element.asJsonObject[lang] ?: element.asJsonObject["uk"] ?: element.asJsonObject.entrySet().first().value
            else -> JsonObject().also { o -> element.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, localize(v, lang)) } }
        }

        private fun parse(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
    }
}
