/*
 * Drives the network layer under Robolectric against ApiServer instances on local ports. It checks
 * that ApiService uses the saved address, what a normal start sends, how SoftUpdateCheck turns the
 * hard and bundle versions into the status, the update dialog and the latest bundle version, and
 * how the shared Ktor client handles JSON, cookies, timeouts and logging. Every server made
 * through server() is recorded, so stopServers stops it after the test.
 */
package pro.pelnebex.sanjaghpro

import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Button
import android.widget.TextView
import app.api.ApiService
import app.config.AppUrlConfig
import app.models.AndroidProPushParam
import app.models.UpdateRequest
import app.net.ActivityCallbacks
import app.net.HttpClientHolder
import app.net.SoftUpdateCheck
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.sun.net.httpserver.HttpServer
import io.ktor.client.engine.android.AndroidEngineConfig
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class ApiTest {
    private val servers = mutableListOf<ApiServer>()

    /**
     * Port 0 asks for any free port, which each test then reads back through server.port.
     */
    private fun server(hard: Int, bundle: Int) = ApiServer(0, hard, bundle).also { servers += it }

    @After
    fun stopServers() = servers.forEach { it.stop() }

    @Test
    fun apiServiceUsesTheSavedAddressForTheUpdateCheckAndThePushToken() {
        val server = server(300, 400)
        // commit writes synchronously, so setup reads the value straight after.
        RuntimeEnvironment.getApplication().getSharedPreferences("pelnebex_url_prefs", 0).edit()
            .putString("base_url", "http://127.0.0.1:${server.port}").commit()
        ApiService.setup()
        assertEquals("http://127.0.0.1:${server.port}", AppUrlConfig.baseUrl)
        runBlocking {
            val update = ApiService.checkForUpdates(UpdateRequest("1.8.381", "maker model", "15")).getOrThrow()
            assertEquals(300 to 400, update.pro.hard to update.pro.bundle)
            assertTrue(ApiService.pushTokenRevoke(AndroidProPushParam("token-1")).isSuccess)
        }
        assertEquals("maker model", server.updateRequests.single().getValue("deviceModelName").jsonPrimitive.content)
        assertEquals(listOf("token-1"), server.pushTokens)

        server.stop()
        // With the server stopped, the connection fails, and runCatching hands that back as a
        // failed Result rather than throwing.
        runBlocking { assertTrue(ApiService.checkForUpdates(UpdateRequest("1.8.381", "maker model", "15")).isFailure) }
    }

    @Test
    fun startSendsTheDeviceAndTheInstallsPushToken() {
        val server = server(300, 400)
        startApp(server)
        // single() also asserts that the start sent exactly one update check.
        val sent = server.updateRequests.single().mapValues { it.value.jsonPrimitive.content }
        assertEquals(
            mapOf("versionName" to "1.8.381", "deviceModelName" to "${Build.MANUFACTURER} ${Build.MODEL}",
                "androidVersion" to Build.VERSION.RELEASE, "appType" to "Pro-Android-WebView"), sent)
        // The token sent is the one FirebaseMessaging reports in this environment.
        assertEquals(listOf(FirebaseMessaging.getInstance().token.result), server.pushTokens)
    }

    @Test
    fun failedPushTokenTaskIsLogged() {
        val activity = startApp(server(300, 400))
        // A failed Task is passed straight to ActivityCallbacks, as a missing Play services would
        // produce, to reach the warning path.
        ActivityCallbacks(activity).onComplete(Tasks.forException<String>(IllegalStateException("no Play services")))
        val logged = ShadowLog.getLogsForTag("pushToken").last()
        assertEquals(Log.WARN to "no Play services", logged.type to logged.throwable.message)
    }

    @Test
    fun updateStatusIsAvailableFromHardUpToBelowBundle() {
        val activity = startApp(server(300, 400))
        // Each call starts a new server with the given versions, points baseUrl at it and runs one
        // check. The installed version is 381, from versionName 1.8.381.
        fun check(hard: Int, bundle: Int, reachable: Boolean = true): String {
            val server = server(hard, bundle)
            if (!reachable) server.stop()
            AppUrlConfig.baseUrl = "http://127.0.0.1:${server.port}"
            runBlocking { SoftUpdateCheck.check(activity) }
            return "${activity.softUpdateStatus} ${activity.latestBundleVersion}"
        }
        // Installed 381 lies in [hard 381, bundle 382), so an update is available and 382 is
        // stored.
        assertEquals("available 382", check(381, 382))
        // 381 equals bundle, so no update is needed, though the bundle version is still stored.
        assertEquals("notNeeded 381", check(300, 381))
        // A failed check changes nothing: both values stay as the previous call left them.
        assertEquals("notNeeded 381", check(300, 500, reachable = false))
        assertEquals(381, activity.installedVersion())
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).versionName = "1.8.beta"
        assertNull(activity.installedVersion())
        // With no numeric installed version, the status stays notNeeded, but the server's bundle
        // version 500 is still stored.
        assertEquals("notNeeded 500", check(300, 500))
        // None of these checks shows the forced-update dialog, not even the one with an unparsable
        // version.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun installedBelowHardShowsTheUpdateDialogThatOpensTheDownloadPage() {
        // Installed 381 is below hard 382, so the start shows the forced-update dialog and leaves
        // the status at notNeeded.
        val activity = startApp(server(382, 400))
        assertEquals("notNeeded", activity.softUpdateStatus)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
        assertEquals("به روز رسانی", dialog.findViewById<TextView>(R.id.title).text)
        dialog.findViewById<Button>(R.id.confirmBtn).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://app.example/api/resources/apps/app/android", started.action to started.dataString)
        // The dialog stays shown after the button opens the page.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun clientSendsJsonKeepsCookiesIgnoresUnknownKeysAndLogsEachStatus() {
        val seen = mutableListOf<String>()
        // A plain JDK HttpServer lets the test set the reply headers directly. It records each
        // request's Content-Type and Cookie, and it answers with unknown JSON keys and a
        // Set-Cookie.
        val other = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        other.createContext("/") { exchange ->
            seen += "${exchange.requestHeaders.getFirst("Content-Type")} ${exchange.requestHeaders.getFirst("Cookie")}"
            // beta and news are keys the models do not declare. Decoding still yields bundle 2, so
            // the client's Json ignores unknown keys.
            val body = """{"pro":{"hard":1,"bundle":2,"beta":3},"news":[]}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.responseHeaders.add("Set-Cookie", "pr_token=abc; Path=/")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        other.start()
        AppUrlConfig.baseUrl = "http://127.0.0.1:${other.address.port}"
        try {
            runBlocking {
                // The first request carries no cookie. The second must return the pr_token that
                // the first response set.
                repeat(2) { assertEquals(2, ApiService.checkForUpdates(UpdateRequest("1", "m", "15")).getOrThrow().pro.bundle) }
            }
        } finally {
            // Stopped in finally, so a failing call does not leave the server running.
            other.stop(0)
        }
        assertEquals(listOf("application/json null", "application/json pr_token=abc"), seen)
        // Ktor's Android engine counts these timeouts in milliseconds.
        assertEquals(6000, (HttpClientHolder.client.engine.config as AndroidEngineConfig).connectTimeout)
        assertEquals(6000, (HttpClientHolder.client.engine.config as AndroidEngineConfig).socketTimeout)
        // The status entries can land after the calls return, so the test runs the looper until
        // both are logged.
        waitFor { ShadowLog.getLogsForTag("HTTP status:").size == 2 }
        assertEquals("200", ShadowLog.getLogsForTag("HTTP status:").last().msg)
        // The Set-Cookie value appears in the HttpClient log, so logging includes headers.
        assertTrue(ShadowLog.getLogsForTag("HttpClient").any { it.msg.contains("pr_token=abc") })
    }
}
