package app.net

import android.util.Log
import io.ktor.client.plugins.logging.Logger

// Ktor's log, written to Android's.
class AndroidLogger : Logger {
    override fun log(message: String) {
        Log.d("HttpClient", message)
    }
}
