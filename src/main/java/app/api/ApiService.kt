/*
 * Sends the app's two API calls through the shared Ktor client to paths under
 * AppUrlConfig.baseUrl. Each call is wrapped in runCatching, so a refused connection or a body
 * that fails to decode comes back as a failed Result instead of a throw.
 */
package app.api

import app.config.AppUrlConfig
import app.models.AndroidProPushParam
import app.models.UpdateModel
import app.models.UpdateRequest
import app.net.HttpClientHolder
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import pro.pelnebex.sanjaghpro.App

object ApiService {
    suspend fun checkForUpdates(request: UpdateRequest): Result<UpdateModel> = runCatching {
        HttpClientHolder.client.post("${AppUrlConfig.baseUrl}/api/app/update") { setBody(request) }.body()
    }

    suspend fun pushTokenRevoke(param: AndroidProPushParam): Result<Unit> = runCatching {
        HttpClientHolder.client.post("${AppUrlConfig.baseUrl}/api/notification/push-token") { setBody(param) }
        // The response is dropped, so the Result carries nothing and only a thrown error marks a
        // failure.
        Unit
    }

    // The address that changeDomain saved, from the next start on.
    fun setup() {
        val preferences = App.appContext.getSharedPreferences("pelnebex_url_prefs", 0)
        // With nothing saved, the current address is kept as it is.
        AppUrlConfig.baseUrl = preferences.getString("base_url", null) ?: AppUrlConfig.baseUrl
    }
}
