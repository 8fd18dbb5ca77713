package app.net

import android.webkit.CookieManager
import pro.pelnebex.sanjaghpro.MainActivity

// The Runnable that WebAppInterface.forceLogout posts to the UI thread: the session's cookies go, and the
// welcome page loads again.
class ForceLogoutRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
        activity.webView?.loadUrl(WebAppInterface(activity).currentWebUrl)
    }
}
