/*
 * Hosts the web app in a WebView that only exists once the start coroutine has finished
 * DataFetch.fetch. That coroutine then loads WebAppInterface's current address and runs the soft
 * update check, while the Firebase push token's completion goes to ActivityCallbacks, which also
 * receives file-chooser results. The public fields (webView, fileCallback, pendingCameraUri, the
 * launchers, softUpdateStatus, latestBundleVersion, notificationPromptShown) are state that the
 * net package's clients and callbacks read and write. Back presses follow the web history through
 * a callback that onWebViewUpdated switches on and off.
 */
package pro.pelnebex.sanjaghpro

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.net.ActivityCallbacks
import app.net.AppWebChromeClient
import app.net.AppWebViewClient
import app.net.DataFetch
import app.net.SoftUpdateCheck
import app.net.WebAppInterface
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity(), CoroutineScope by MainScope() {
    @JvmField var webView: WebView? = null
    lateinit var wvLoadingProgressBar: ProgressBar
    /**
     * Keeps the notification prompt to once per activity: a second task-list load in the same
     * activity shows no second dialog.
     */
    @JvmField var notificationPromptShown = false

    // The web page's file chooser, waiting for the picked files or the photo taken.
    @JvmField var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * The file the camera intent writes to; it is handed to the page when a chooser returns OK
     * with no data.
     */
    @JvmField var pendingCameraUri: Uri? = null

    // ActivityCallbacks is raw-typed: it takes the ActivityResult here and the token Task in onCreate.
    @Suppress("UNCHECKED_CAST")
    @JvmField val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityCallbacks(this) as ActivityResultCallback<ActivityResult>
    )
    /**
     * The result is ignored, because the activity only asks. Launchers have to be registered while
     * the activity is being constructed, before it starts, which is why they are field
     * initializers.
     */
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
    @JvmField val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    // Set by SoftUpdateCheck, read by the page through WebAppInterface.
    @JvmField var softUpdateStatus = "notNeeded"
    /**
     * Keeps its last value when a check fails, as ApiTest shows with an unreachable server.
     */
    @JvmField var latestBundleVersion = 0

    // Back goes back in the web view while it has history.
    private val webViewBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            webView?.goBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        wvLoadingProgressBar = findViewById(R.id.wvLoadingProgressBar)
        // With the activity as lifecycle owner, the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, webViewBack)
        // UNDISPATCHED runs the coroutine at once on this thread up to its first suspension, so
        // fetch starts before onCreate returns. initWebView waits for fetch to end, so webView
        // stays null until then.
        launch(start = CoroutineStart.UNDISPATCHED) {
            DataFetch.fetch()
            initWebView(WebAppInterface(this@MainActivity).currentWebUrl)
            SoftUpdateCheck.check(this@MainActivity)
        }
        // The token Task's completion goes to ActivityCallbacks, which sends the token to the
        // push-token endpoint and logs a failed Task as a warning under pushToken.
        @Suppress("UNCHECKED_CAST")
        FirebaseMessaging.getInstance().token.addOnCompleteListener(ActivityCallbacks(this) as OnCompleteListener<String>)
    }

    override fun onDestroy() {
        // Cancelling the MainScope stops a pending fetch or update check, so it cannot resume
        // against a destroyed activity.
        cancel()
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(url: String) {
        // A fresh view is built on every call and added without removing any earlier one.
        val view = WebView(this)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = AppWebViewClient(this)
        view.webChromeClient = AppWebChromeClient(this)
        // The page reaches WebAppInterface as window.Android.
        view.addJavascriptInterface(WebAppInterface(this), "Android")
        // Index 0 places the WebView beneath the container's other child, where MainActivityTest
        // finds it.
        findViewById<ViewGroup>(R.id.webviewContainer).addView(view, 0)
        webView = view
        view.loadUrl(url)
    }

    fun onWebViewUpdated(view: WebView?) {
        // Back is taken only while the page can go back. Otherwise the dispatcher falls through
        // and the activity finishes.
        webViewBack.isEnabled = view?.canGoBack() == true
    }

    // The last part of the installed versionName (381 of 1.8.381), null when it is not a number.
    fun installedVersion(): Int? =
        packageManager.getPackageInfo(packageName, 0).versionName?.substringAfterLast('.')?.toIntOrNull()
}
