package pro.pelnebex.sanjaghpro

import android.os.Looper
import kotlinx.coroutines.job
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

// Starts MainActivity as a user does, with the app's saved address (the setting changeDomain writes)
// pointing at the API server stand-in, and waits until the start's update check and push token reached it
// and the activity's coroutines that sent them ended.
fun startApp(server: ApiServer): MainActivity {
    RuntimeEnvironment.getApplication().getSharedPreferences("pelnebex_url_prefs", 0).edit()
        .putString("base_url", "http://127.0.0.1:${server.port}").commit()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitFor { server.updateRequests.isNotEmpty() && server.pushTokens.isNotEmpty() && activity.coroutineContext.job.children.none() }
    return activity
}

// Runs the main looper until the condition holds, as the app's coroutines resume there.
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
    }
}
