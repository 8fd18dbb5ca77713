package a

import android.webkit.CookieManager
import app.net.WebAppInterface
import pro.pelnebex.sanjaghpro.MainActivity

// The Runnable that WebAppInterface.forceLogout posts to the UI thread (kind 15): the session's cookies
// go, and the welcome page loads again.
class c_2(kind: Int, private val activity: MainActivity) : Runnable {
    override fun run() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
        activity.webView?.loadUrl(WebAppInterface(activity).currentWebUrl)
    }
}
