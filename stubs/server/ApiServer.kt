// Stand-in for the company's API server, which can't be had here: a small HTTP server on 127.0.0.1 for runs
// and tests. It answers the update check (POST /api/app/update) from the hard and bundle versions it is
// started with, and acknowledges and keeps each push token (POST /api/notification/push-token).
// Start: ApiServer.main with <port> <hard> <bundle> (README); port 0 takes a free one.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ApiServer(port: Int, private val hard: Int, private val bundle: Int) {
    // The bodies of the update checks received, and the push tokens kept, in order of arrival.
    val updateRequests = CopyOnWriteArrayList<JsonObject>()
    val pushTokens = CopyOnWriteArrayList<String>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val port: Int get() = server.address.port

    init {
        server.createContext("/api/app/update") { exchange ->
            updateRequests += body(exchange)
            respond(exchange, """{"pro":{"hard":$hard,"bundle":$bundle}}""")
        }
        server.createContext("/api/notification/push-token") { exchange ->
            pushTokens += body(exchange).getValue("pushToken").jsonPrimitive.content
            respond(exchange, """{"success":true}""")
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun body(exchange: HttpExchange): JsonObject =
        Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject

    private fun respond(exchange: HttpExchange, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiServer(args[0].toInt(), args[1].toInt(), args[2].toInt())
            println("API server stand-in on http://127.0.0.1:${server.port} (hard ${args[1]}, bundle ${args[2]})")
        }
    }
}
