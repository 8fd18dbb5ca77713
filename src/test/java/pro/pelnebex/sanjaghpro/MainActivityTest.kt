package pro.pelnebex.sanjaghpro

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.net.AppWebChromeClient
import app.net.AppWebViewClient
import app.net.WebAppInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = ApiServer(0, 300, 400)

    @After
    fun stopServer() = server.stop()

    @Test
    fun startShowsTheWebAppFromTheSavedAddressInTheContainer() {
        val activity = startApp(server)
        val container = activity.findViewById<ViewGroup>(R.id.webviewContainer)
        val webView = container.getChildAt(0) as WebView
        assertSame(activity.webView, webView)
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
        val shadow = shadowOf(webView)
        assertTrue(shadow.webViewClient is AppWebViewClient && shadow.webChromeClient is AppWebChromeClient)
        assertTrue(shadow.getJavascriptInterface("Android") is WebAppInterface)
        assertEquals("http://127.0.0.1:${server.port}/phoenix/exp/welcome", shadow.lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.wvLoadingProgressBar.visibility)
    }
}
