/*
 * Deferred action bound to a MainActivity; the action number fixed at construction picks between
 * asking for the notification permission and opening the download link.
 */
package app.net

import android.content.Intent
import android.net.Uri
import pro.pelnebex.sanjaghpro.MainActivity

internal class ActivityAction(private val activity: MainActivity, private val action: Int) :
    () -> Unit {
    override fun invoke() {
        // Every branch calls runAction, which checks action again itself.
        when (action) {
            0 -> runAction()
            1 -> runAction()
            else -> runAction()
        }
    }

    // 0 and 1 request the notification permission, any other value opens the app download page.
    private fun runAction() {
        if (action != 0 && action != 1) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app.example/api/resources/apps/app/android")
                )
            )
        } else {
            // AppWebViewClient builds ids 0 and 1 only after confirming API 33 or later, where
            // this runtime permission exists.
            activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }
}
