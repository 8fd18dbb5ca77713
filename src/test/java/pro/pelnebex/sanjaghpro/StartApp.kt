package pro.pelnebex.sanjaghpro

import android.app.Dialog
import android.view.View
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ApiServer

// The README's start command: launches the app under Robolectric, its host here, against the API server
// stand-in on 127.0.0.1 (hard and bundle versions from -Dhard and -Dbundle), and prints what the screen shows.
// Not a test: surefire runs it only when named with -Dtest=StartApp.
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = ApiServer(0, System.getProperty("hard", "300").toInt(), System.getProperty("bundle", "400").toInt())
        val activity = startApp(server)
        val webView = activity.webView!!
        println("API server stand-in: http://127.0.0.1:${server.port}")
        println("  update check received: ${server.updateRequests}")
        println("  push tokens received: ${server.pushTokens}")
        println("Screen of ${activity.javaClass.simpleName}:")
        println("  web view in R.id.webviewContainer loading ${shadowOf(webView).lastLoadedUrl}")
        println("  loading progress bar: ${if (activity.wvLoadingProgressBar.visibility == View.VISIBLE) "shown" else "hidden"}")
        println("  soft update status: ${activity.softUpdateStatus}, latest bundle version: ${activity.latestBundleVersion}")
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog?.isShowing == true) {
            val texts = listOf(R.id.title, R.id.description, R.id.confirmBtn).map { dialog.findViewById<TextView>(it).text }
            println("  dialog: $texts")
        }
        server.stop()
    }
}
