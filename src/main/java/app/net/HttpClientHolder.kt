/*
 * Builds one shared Ktor client when the object is first accessed. The default configuration fills
 * a fresh config, the engine is built from that config's engine block, and the engine closes once
 * the client's job completes.
 */
package app.net

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.android.AndroidClientEngine
import io.ktor.client.engine.android.AndroidEngineConfig
import kotlinx.coroutines.Job

internal object HttpClientHolder {
    public val client: HttpClient = let {
        val config = (HttpClientConfig<AndroidEngineConfig>()).also { ClientConfigurator.defaultConfig.invoke(it) }
        val engineConfig = (AndroidEngineConfig()).apply {
            this.connectTimeout = 100_000
            this.socketTimeout = 100_000
        }
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        config.engineConfig.invoke(engineConfig)
        val engine = AndroidClientEngine(engineConfig)
        val httpClient = HttpClient(engine, config)
        val context = httpClient.coroutineContext
        context[Job]!!.invokeOnCompletion { engine.close() }
        httpClient
    }
}
