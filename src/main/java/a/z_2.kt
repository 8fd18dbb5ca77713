package a

import android.util.Log
import io.ktor.client.plugins.logging.Logger

// Ktor's log, written to Android's.
class z_2 : Logger {
    override fun log(message: String) {
        Log.d("HttpClient", message)
    }
}
