/*
 * One function class stands in for every Ktor configuration block. The id chooses which config
 * type the argument is cast to and what is set on it. Id 6, or any id above 5, assembles the whole
 * client by installing each plugin with the five shared instances for ids 0 to 5. Passing an
 * argument that does not match the id fails with ClassCastException at the cast.
 */
package app.net

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.android.AndroidEngineConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

// Ktor client configuration blocks, selected by id.
class ClientConfigurator(val id: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // Lenient parsing with ignoreUnknownKeys lets responses carry extra fields without
                // failing decoding, and prettyPrint adds whitespace to encoded bodies.
                val json = value as JsonBuilder
                json.prettyPrint = true
                json.isLenient = true
                json.ignoreUnknownKeys = true
            }
            1 -> {
                val engine = value as AndroidEngineConfig
                // Both values are in milliseconds, 6 s each, and they end up overriding the
                // 100_000 set in HttpClientHolder because this block runs after it.
                engine.connectTimeout = 6000
                engine.socketTimeout = 6000
            }
            2 -> {
                val plugin = value as LoggingConfig
                plugin.logger = AndroidLogger()
                // ALL logs headers and bodies of every call, cookies included.
                plugin.level = LogLevel.ALL
            }
            3 -> {
                val plugin = value as ResponseObserverConfig
                // The cast adapts HttpStatusLogger to the suspend callback type that onResponse
                // expects.
                plugin.onResponse(HttpStatusLogger(2, null) as suspend (HttpResponse) -> Unit)
            }
            4 -> {
                val request = value as DefaultRequest.DefaultRequestBuilder
                val contentType = ContentType.Application.Json
                if (contentType != null) {
                    // The header is added to every request's defaults, GET requests included.
                    request.headers.append("Content-Type", contentType.toString())
                }
            }
            5 -> {
                val plugin = value as HttpCookies.Config
                // This storage keeps cookies in memory only, so they last as long as the client
                // does.
                plugin.storage = AcceptAllCookiesStorage()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val config = value as HttpClientConfig<AndroidEngineConfig>
                // Each Json instance is built from id 0's settings.
                config.install(ContentNegotiation) { json(Json(builderAction = jsonConfig)) }
                config.engine(engineConfig)
                config.install(Logging, loggingConfig)
                config.install(ResponseObserver, responseObserverConfig)
                config.install(DefaultRequest, contentTypeConfig)
                config.install(HttpCookies, cookieConfig)
            }
        }
    }

    companion object {
        val jsonConfig = ClientConfigurator(0)
        val engineConfig = ClientConfigurator(1)
        val loggingConfig = ClientConfigurator(2)
        val responseObserverConfig = ClientConfigurator(3)
        val contentTypeConfig = ClientConfigurator(4)
        val cookieConfig = ClientConfigurator(5)
        /**
         * HttpClientHolder runs this instance to build its client configuration.
         */
        val defaultConfig = ClientConfigurator(6)
    }
}
