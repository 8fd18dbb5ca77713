/*
 * Sends the app version, device maker and model, and OS release to ApiService.checkForUpdates. On
 * success it stores the server's pro bundle version and a soft-update status on the activity. When
 * the installed version is below the hard minimum, it shows a dialog whose only button runs action
 * 2, which opens the download page. Any failure is logged and the status is set to "notNeeded".
 */
package app.net

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import pro.pelnebex.sanjaghpro.MainActivity
import pro.pelnebex.sanjaghpro.R
import app.models.UpdateRequest
import app.api.ApiService

object SoftUpdateCheck {
    internal suspend fun check(activity: MainActivity) {
        // A null versionName is sent as "unknown".
        val like =
            activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: "unknown"
        val mk = "${Build.MANUFACTURER} ${Build.MODEL}"
        val dc = Build.VERSION.RELEASE

        val vn = UpdateRequest(like,mk,dc)

        val res = ApiService.checkForUpdates(vn)
        if (res.isSuccess) {
            val versions = res.getOrThrow()
            val hard = versions.pro.hard
            val bundle = versions.pro.bundle
            activity.latestBundleVersion = bundle
            val installed = activity.installedVersion()
            // With hard 5 and bundle 8, installed 6 gives "available", while 4, 8 and null all
            // give "notNeeded"; 4 triggers the dialog below instead.
            activity.softUpdateStatus = if (installed == null || installed < hard || installed >= bundle ) "notNeeded" else "available"
            val current = activity.installedVersion()
            // This test matches installed < hard above, so the dialog shows exactly when the
            // status was set to "notNeeded" because of the hard minimum.
            if(current != null && hard > current){
                val allowAction = ActivityAction(
                    activity = activity, action = 2
                )

                val v = AlertDialog.Builder(activity).create()
                val inflater = LayoutInflater.from(activity)
                val customView =
                    inflater.inflate(R.layout.single_button_informing_dialog, null)
                val dismissTxt = customView.findViewById<TextView>(R.id.title)
                dismissTxt.text = ("به روز رسانی")
                val descTxt = customView.findViewById<TextView>(R.id.description)
                descTxt.text = ("لطفا آخرین نسخه برنامه را نصب کنید")
                val dismissBtn = customView.findViewById<Button>(R.id.confirmBtn)
                dismissBtn.text = ("باشه")
                v.setView(customView)
                dismissBtn.setOnClickListener(
                    DialogButtonListener(false, v, allowAction, 0)
                )
                // Only a touch outside is blocked; the back key can still cancel the dialog.
                v.setCanceledOnTouchOutside(false)
                // A transparent window background lets the inflated layout's own background show.
                v.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                v.show()
            }
        }else{
            res.onFailure { e -> Log.e("SoftUpdate", "Failed to fetch app versions", e) }
            // On failure latestBundleVersion keeps its previous value.
            activity.softUpdateStatus = "notNeeded"
        }
    }
}
