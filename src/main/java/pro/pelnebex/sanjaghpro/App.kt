/*
 * Stores the Application as appContext in onCreate, so ApiService.setup can read preferences
 * without an activity.
 */
package pro.pelnebex.sanjaghpro

import android.app.Application
import android.content.Context

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        appContext = this
    }

    companion object {
        lateinit var appContext: Context
    }
}
