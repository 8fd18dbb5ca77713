/*
 * Exercises MainActivity and its WebView clients under Robolectric, after startApp has run a whole
 * start against a local ApiServer. JUnit builds a new instance per test method, so each test gets
 * its own server and activity from the field initializers, and the server is stopped afterwards.
 * finishPage makes the next load fire the client's page callbacks. The tests then check the
 * layout, back handling, notification prompt, link routing, render-process recovery, error
 * logging, web permission requests and the file chooser.
 */
package pro.pelnebex.sanjaghpro

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import app.net.AppWebChromeClient
import app.net.AppWebViewClient
import app.net.WebAppInterface
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Initializers run in order, so the server exists before startApp saves its address and starts
     * the activity.
     */
    private val server = ApiServer(0, 300, 400)
    private val activity = startApp(server)
    private val webView get() = activity.webView!!
    /**
     * The saved address, which the activity uses as the web app's host.
     */
    private val home = "http://127.0.0.1:${server.port}"

    @After
    fun stopServer() = server.stop()

    // The WebView loads the page and calls its client, as a real one does.
    private fun finishPage(url: String, view: WebView = webView) {
        // Tells the shadow to fire page-started and page-finished on the next loadUrl. Idling the
        // main looper then runs anything those callbacks posted.
        shadowOf(view).performSuccessfulPageLoadClientCallbacks()
        view.loadUrl(url)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startShowsTheWebAppFromTheSavedAddressInTheContainer() {
        val container = activity.findViewById<ViewGroup>(R.id.webviewContainer)
        assertSame(webView, container.getChildAt(0))
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
        val shadow = shadowOf(webView)
        assertTrue(shadow.webViewClient is AppWebViewClient && shadow.webChromeClient is AppWebChromeClient)
        assertTrue(shadow.getJavascriptInterface("Android") is WebAppInterface)
        // A start loads /phoenix/exp/welcome under the saved address, and the progress bar stays
        // shown until a page finishes.
        assertEquals("$home/phoenix/exp/welcome", shadow.lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.wvLoadingProgressBar.visibility)
    }

    @Test
    fun finishedPageHidesTheProgressBarAcceptsCookiesAndBackFollowsTheWebHistory() {
        // Cookies are switched off first, so the check after finishPage shows that the finished
        // page turns them back on.
        CookieManager.getInstance().setAcceptCookie(false)
        shadowOf(webView).setCanGoBack(true)
        finishPage("$home/orders")
        assertEquals(View.GONE, activity.wvLoadingProgressBar.visibility)
        assertTrue(CookieManager.getInstance().acceptCookie())
        // With history, back goes to the previous page and the activity stays.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)

        shadowOf(webView).setCanGoBack(false)
        // A history update that reports no way back disables the back callback, so the next back
        // press falls through and finishes the activity.
        webView.webViewClient.doUpdateVisitedHistory(webView, "$home/orders", false)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun taskListPromptsOnceForNotificationsAndItsConfirmAsksForThePermission() {
        // A finished task-list page is what brings up the prompt.
        finishPage("$home/task-list")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.confirmBtn).performClick()
        // Confirm closes the dialog and then asks Android for POST_NOTIFICATIONS.
        assertFalse(dialog.isShowing)
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)

        finishPage("$home/task-list")
        // The first activity's prompt is the only dialog ever shown, because the prompt appears
        // once per activity.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun notificationPromptsOtherButtonAsksNothingAndAHeldPermissionShowsNoPrompt() {
        finishPage("$home/task-list")
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.deniedBtn).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The other button only closes the dialog, and no permission request follows.
        assertNull(shadowOf(activity).lastRequestedPermission)

        // A second activity still has notificationPromptShown false, so only the held permission
        // can stop its prompt.
        val next = startApp(server)
        shadowOf(next.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        finishPage("$home/task-list", next.webView!!)
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun linksStayInTheWebViewOnlyForTheAppsHosts() {
        val client = webView.webViewClient
        // The app's own host and a staging host stay in the WebView (false). Other hosts open
        // outside through ACTION_VIEW (true).
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://app.example/orders"))
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://web.staging.example/orders"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://maps.example.org/place"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://maps.example.org/place", started.dataString)
        // A host that merely begins like an allowed one is still sent outside.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://web.staging.example.org/orders"))
        assertEquals("https://web.staging.example.org/orders", shadowOf(activity).nextStartedActivity.dataString)

        // checkActivities makes startActivity throw when nothing resolves the intent. The tg link
        // is still reported as handled and nothing starts, so the client absorbs the missing app.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(webView, "tg://resolve?domain=support"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun killedOrCrashedRenderProcessReplacesTheWebViewOnTheSameAddress() {
        // A killed renderer (didCrash false) and a crashed one go down the same path.
        for (crashed in listOf(false, true)) {
            val old = webView
            finishPage("$home/orders")
            val detail = object : RenderProcessGoneDetail() {
                override fun didCrash() = crashed
                override fun rendererPriorityAtExit() = 0
            }
            // Returning true tells the WebView framework that the app handled the loss, so the app
            // process is not ended along with the renderer.
            assertTrue(old.webViewClient.onRenderProcessGone(old, detail))
            val container = activity.findViewById<ViewGroup>(R.id.webviewContainer)
            // The dead view is removed and destroyed. A new one takes index 0 next to the
            // container's other child and reloads the address the old view was on.
            assertEquals(-1, container.indexOfChild(old))
            assertTrue(shadowOf(old).wasDestroyCalled())
            assertEquals(2, container.childCount)
            assertSame(webView, container.getChildAt(0))
            assertEquals("$home/orders", shadowOf(webView).lastLoadedUrl)
        }
    }

    @Test
    fun receivedErrorLogsTheTransportOrElseThePageAddress() {
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val cellular = ShadowNetworkCapabilities.newInstance()
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        // The shadow gives the active network cellular capabilities.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, cellular)
        // Null request and error are accepted, because the handler reads only the connectivity
        // state and the view.
        webView.webViewClient.onReceivedError(webView, null, null)
        assertEquals("NetworkCapabilities.TRANSPORT_CELLULAR", ShadowLog.getLogsForTag("Internet").last().msg)

        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        webView.webViewClient.onReceivedError(webView, null, null)
        // With no capabilities, the view's URL is logged instead. It is still the start page,
        // since no other page was loaded here.
        assertEquals("$home/phoenix/exp/welcome", ShadowLog.getLogsForTag("url in network error").last().msg)
    }

    @Test
    fun chromeClientGivesLocationAndCameraOnlyToTheWebAppsOwnPage() {
        val allowed = mutableListOf<Boolean>()
        val chrome = webView.webChromeClient!!
        // Without the location permission, the first prompt asks Android for it and denies the
        // page for now.
        chrome.onGeolocationPermissionsShowPrompt("$home/") { _, allow, _ -> allowed += allow }
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions)
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        chrome.onGeolocationPermissionsShowPrompt("$home/") { _, allow, _ -> allowed += allow }
        // Once granted, the web app's origin is allowed, but another origin is still refused.
        chrome.onGeolocationPermissionsShowPrompt("https://maps.example.org/") { _, allow, _ -> allowed += allow }
        assertEquals(listOf(false, true, false), allowed)

        val granted = mutableListOf<List<String>?>()
        for (origin in listOf("$home/", "https://maps.example.org/")) {
            // Camera requests from both origins; only the web app's own origin is granted, and it
            // gets exactly the resources it asked for.
            chrome.onPermissionRequest(object : PermissionRequest() {
                override fun getOrigin() = Uri.parse(origin)
                override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
                override fun grant(resources: Array<String>) { granted += resources.toList() }
                override fun deny() { granted += null }
            })
        }
        assertEquals(listOf(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), null), granted)
    }

    @Test
    fun fileChooserOffersTheCameraAndHandsThePageWhatWasPicked() {
        val picked = listOf(Uri.parse("content://media/1"), Uri.parse("content://media/2"))
        // Several picks arrive in clipData, the way multiple selection returns them.
        val several = Intent().apply { clipData = ClipData.newRawUri("", picked[0]).apply { addItem(ClipData.Item(picked[1])) } }
        val results = mutableListOf<List<Uri>?>()
        // Each call opens the chooser through the chrome client and feeds back a result as if the
        // user had chosen. The ValueCallback records what the page receives.
        fun choose(resultCode: Int, data: Intent?): Intent {
            val params = object : WebChromeClient.FileChooserParams() {
                override fun getMode() = MODE_OPEN_MULTIPLE
                override fun getAcceptTypes() = arrayOf("image/*")
                override fun isCaptureEnabled() = false
                override fun getTitle() = null
                override fun getFilenameHint() = null
                override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
            }
            val callback = ValueCallback<Array<Uri>?> { results += it?.toList() }
            assertTrue(webView.webChromeClient!!.onShowFileChooser(webView, callback, params))
            val chooser = shadowOf(activity).nextStartedActivityForResult.intent
            shadowOf(activity).receiveResult(chooser, resultCode, data)
            return chooser
        }

        val chooser = choose(Activity.RESULT_OK, several)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The wrapped GET_CONTENT intent allows multiple selection, following MODE_OPEN_MULTIPLE.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        // The camera is offered as an initial intent that writes to a content Uri from the app's
        // FileProvider.
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.action)
        val photo = camera.getParcelableExtra<Uri>("output")!!
        assertEquals("pro.pelnebex.sanjaghpro.fileprovider", photo.authority)
        // A single pick comes back as the result's data.
        choose(Activity.RESULT_OK, Intent().setData(picked[0]))
        // OK with no data means the camera was used, so the page gets the photo Uri of this
        // particular chooser.
        val cameraPhoto = choose(Activity.RESULT_OK, null).getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        // A cancel hands the page null.
        choose(Activity.RESULT_CANCELED, null)
        assertEquals(listOf(picked, listOf(picked[0]), listOf(cameraPhoto.getParcelableExtra<Uri>("output")), null), results)
        // The callback is cleared after every result, so no stale chooser is left waiting.
        assertNull(activity.fileCallback)
    }
}
