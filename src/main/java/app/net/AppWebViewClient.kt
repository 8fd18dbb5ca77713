/*
 * Drives MainActivity's WebView. After each page load it turns on and flushes cookies, hands the
 * view back to the activity, and on the first /task-list page may offer the notification
 * permission dialog. When the render process dies it removes the view and calls initWebView with
 * the last URL. Links to foreign hosts go to outside apps, and load errors are only logged with
 * the active network transport. It reads and writes the activity's wvLoadingProgressBar,
 * notificationPromptShown and webView fields.
 */
package app.net

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import pro.pelnebex.sanjaghpro.MainActivity
import pro.pelnebex.sanjaghpro.R

internal class AppWebViewClient(private val activity: MainActivity) : WebViewClient() {
    override fun onPageFinished(v: WebView?, url: String?) {
        super.onPageFinished(v, url)

        // Hides the loading bar after every finished load, whichever URL it was.
        activity.wvLoadingProgressBar.setVisibility(View.GONE)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true) // Ensure cookies are enabled
        cookieManager.setAcceptThirdPartyCookies(v, true)
        cookieManager.flush() // Save cookies immediately
        // The cookie check and the onWebViewUpdated callback run only when the view is non-null.
        v?.let {
            val cookies = cookieManager.getCookie(url)
            Log.d("WebViewCookies", "All cookies for $url: $cookies")

            // Check whether the pr_token cookie is present
            val isTokenPresent = cookies?.contains("pr_token") == true
            // This is a substring test on the whole cookie header, so "a=1; pr_token=x" gives
            // true, and so does any other cookie whose name or value contains that text.
            Log.d("WebViewCookies", "pr_token present: $isTokenPresent")
            activity.onWebViewUpdated(it)
        }

        // The flag is set before the SDK and permission checks, so the prompt is considered at
        // most once per activity instance, even when the permission is already granted.
        if (url?.contains("/task-list") == true) {
            if(!activity.notificationPromptShown){
                activity.notificationPromptShown = true

                // 0 is PackageManager.PERMISSION_GRANTED, so the dialog appears only on API 33 or
                // later while the permission is still missing.
                if (Build.VERSION.SDK_INT >= 33 &&
                    ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0
                ) {
                    val allowAction: ActivityAction
                    val noopAction: NoopAction
                    // The two branches differ only in the action id and the noop instance;
                    // ActivityAction treats 0 and 1 the same, so both reach the same launcher
                    // call.
                    if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                        allowAction = ActivityAction(activity, 0)
                        noopAction = NoopAction.rationaleNoop
                    } else {
                        allowAction = ActivityAction(activity, 1)
                        noopAction = NoopAction.requestNoop
                    }
                    NotificationPermissionDialog.show(activity, allowAction, noopAction)
                }
            }

        }

    }

    override fun onRenderProcessGone(
        view: WebView,
        detail: RenderProcessGoneDetail): Boolean {
        // Returning true tells the system the app handled the loss; returning false lets the app
        // process be killed along with the renderer.
        Log.e("AppWebViewCrash","webView crashed" + detail )
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Not supported below Android Oreo
            return false
        }

        if (!detail.didCrash()) {
            // این حالت یعنی سیستم به‌خاطر کمبود حافظه پردازهٔ رندر را بُرد
            Log.e("AppWebViewCrash", "System killed the WebView rendering process to reclaim memory. Recreating...")

            // حذف و بازسازی WebView
            val url = view.url
            // This branch removes the activity's stored webView and clears the field, while the
            // crash branch below removes the passed-in view and leaves the field unchanged.
            val old = activity.webView
            if (old != null) {
                // مطمئن شو view مربوطه را از layout حذف کنی:
                 val parent = activity.findViewById<ViewGroup>(R.id.webviewContainer)
                 parent.removeView(old)

                old.destroy()
                activity.webView = null
            }
            Log.i("AppWebViewCrash","after removing webview")

            Log.i("AppWebViewCrash", (activity.webView == null).toString() )

            // initWebView gets the saved URL, which is null if the view had not loaded anything
            // yet.
            activity.initWebView(url)

            Log.i("AppWebViewCrash","after reinitializing")

            return true
        } else {
            // crash داخلی
            val url = view.url
            activity.findViewById<ViewGroup>(R.id.webviewContainer).removeView(view)
            view.destroy()
            activity.initWebView(url)
            return true
        }

    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // The base class returns null, so every request loads normally.
        return super.shouldInterceptRequest(view, request)
    }

    // Allow only same-origin navigation inside app
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Hosts that are not app.example and do not end in .staging.example open in an outside
        // app, or nowhere when none takes them. Returning true stops the WebView from loading them.
        if (Uri.parse(url).host!= "app.example" && Uri.parse(url).host?.endsWith(".staging.example") != true) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                activity.startActivity(i)
            } catch (e: ActivityNotFoundException) {
                // No installed app opens this scheme or host.
            }
            return true
        }

        return false // Allow loading in WebView
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Logs the view's current page URL, not the request's, so a failed subresource is reported
        // under the page that loaded it.
        val failingUrl = view?.url

        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        // Log the active transport; the failing URL is only logged without one
        if (capabilities != null) {
            // Each recognised transport returns early, so the URL below is logged only with no
            // active network or with a transport other than these three, such as Bluetooth.
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    return
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                    return
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    return
                }
            }
        }
        // An empty string is logged when the view or its URL is null.
        Log.d("url in network error",failingUrl?:"")

    }

    /**
     * History updates can come without a matching onPageFinished, so the activity is told here
     * too, and view is passed even when null.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        activity.onWebViewUpdated(view)
    }


}
