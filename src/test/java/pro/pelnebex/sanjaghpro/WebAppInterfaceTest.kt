/*
 * Drives the JavaScript bridge of a freshly started activity under Robolectric, backed by a local
 * ApiServer, and checks each effect through shadows, shared preferences, CookieManager or the
 * AppMetrica log tag. JUnit builds a new instance per test, so every test gets its own server on a
 * free port and its own activity, and stopServer shuts that server down afterwards.
 */
package pro.pelnebex.sanjaghpro

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.webkit.CookieManager
import app.config.AppUrlConfig
import app.net.WebAppInterface
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.ApiServer

// Each method as the page calls it: on the object MainActivity registered in its web view.
@RunWith(RobolectricTestRunner::class)
class WebAppInterfaceTest {
    /**
     * Port 0 lets the system pick a free port; the bundle value 400 is the number the version test
     * expects at the end of latestAvailableBundleVersion, 1.11.400.
     */
    private val server = ApiServer(0, 300, 400)
    /**
     * The server must exist first, since ApiServer starts listening in its constructor; bridge and
     * home below read activity and server, so these fields keep this order.
     */
    private val activity = startApp(server)
    private val bridge = shadowOf(activity.webView).getJavascriptInterface("Android") as WebAppInterface
    private val home = "http://127.0.0.1:${server.port}"

    @After
    fun stopServer() = server.stop()

    @Test
    fun changeDomainSavesOnlyTheAppsOwnDomainsOverHttps() {
        val saved = activity.getSharedPreferences("pelnebex_url_prefs", 0)
        bridge.changeDomain("web.examplestage.net")
        assertEquals("https://web.examplestage.net", AppUrlConfig.baseUrl)
        bridge.changeDomain("web.examplebrand.net")
        assertEquals("https://web.examplebrand.net", saved.getString("base_url", null))
        // Neither a host with a port nor a name that only starts with an allowed domain is
        // accepted, so both saved and current base URLs stay at the last accepted one.
        bridge.changeDomain("dev.local:8080")
        bridge.changeDomain("web.examplestage.net.example.org")
        assertEquals("https://web.examplebrand.net", saved.getString("base_url", null))
        assertEquals("https://web.examplebrand.net", bridge.currentBaseUrl)
    }

    @Test
    fun forceLogoutRemovesTheSessionCookiesAndLoadsTheWelcomePage() {
        CookieManager.getInstance().setCookie(home, "pr_token=secret")
        // A page is loaded first so that the welcome page seen afterwards can only come from
        // forceLogout.
        activity.webView!!.loadUrl("$home/task-list")
        bridge.forceLogout()
        // Null means no cookie at all is left for this host, not just pr_token.
        assertNull(CookieManager.getInstance().getCookie(home))
        assertEquals("$home/phoenix/exp/welcome", shadowOf(activity.webView).lastLoadedUrl)
    }

    @Test
    fun pageReadsTheVersionsAndAddresses() {
        assertEquals("1.8.381", bridge.appVersion)
        assertEquals(home, bridge.currentBaseUrl)
        assertEquals("$home/phoenix/exp/welcome", bridge.currentWebUrl)
        assertEquals("1.11.400", bridge.latestAvailableBundleVersion)
        assertEquals("available", bridge.softUpdateStatus)
    }

    @Test
    fun cameraPermissionIsAskedForAndOnceHeldOpensTheGalleryAndCamera() {
        bridge.handleCameraPermission()
        // Without the permission held, the bridge asks for CAMERA alone.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions)

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        bridge.handleCameraPermission()
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("image/*", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        // The camera capture intent rides as an initial intent of the chooser; its "output" extra,
        // MediaStore's EXTRA_OUTPUT, must name the app's own provider authority.
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        assertEquals("pro.pelnebex.sanjaghpro.provider", camera.getParcelableExtra<Uri>("output")!!.authority)
    }

    @Test
    fun openInBrowserAppPrefersChromeAndElseAnyBrowser() {
        val packages = shadowOf(activity.packageManager)
        val viewsHttps = IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") }
        val browser = ComponentName("org.browser", "org.browser.Main")
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, viewsHttps)
        // With this on, starting an activity that nothing installed resolves throws, so an
        // unhandled intent fails the test.
        shadowOf(activity.application).checkActivities(true)
        bridge.openInBrowserApp("https://app.example/receipt")
        val started = shadowOf(activity).nextStartedActivity
        // No package is set: with Chrome absent, the VIEW intent goes to whichever browser
        // resolves it.
        assertEquals(null, started.`package`)
        assertEquals("https://app.example/receipt", started.dataString)

        val chrome = ComponentName("com.android.chrome", "com.android.chrome.Main")
        packages.addActivityIfNotPresent(chrome)
        packages.addIntentFilterForActivity(chrome, viewsHttps)
        bridge.openInBrowserApp("https://app.example/receipt")
        assertEquals("com.android.chrome", shadowOf(activity).nextStartedActivity.`package`)
    }

    @Test
    fun appmetricaEventsCarryThePurchaseAndTheViewedItem() {
        bridge.sendAppmetricaPurchaseEvent(250000.0, "svc-7", "IRR", "task-9", "Cleaning", "Home", "Deep clean")
        bridge.sendAppmetricaViewItemEvent("Cleaning", "Home", "svc-7", "Deep clean")
        // A purchase logs a beginCheckout and then a purchase event for the same one-item order,
        // quantity 1.0, with price and revenue both 250000.0 IRR.
        val product = "product(sku=svc-7, name=Deep clean, price=250000.0 IRR, categories=[Cleaning, Home])"
        val order = "order(id=task-9, items=[item($product, revenue=250000.0 IRR, quantity=1.0)])"
        // The viewed item is given no price, so its product prints price=null.
        assertEquals(
            listOf("beginCheckout: $order", "purchase: $order",
                "showProductDetails: product(sku=svc-7, name=Deep clean, price=null, categories=[Cleaning, Home])"),
            ShadowLog.getLogsForTag("AppMetrica").map { it.msg })
    }

    @Test
    fun shareOffersTheTextUnderTheTitle() {
        bridge.share("Book a cleaner", "Share with")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals("Share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        assertEquals("Book a cleaner", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
