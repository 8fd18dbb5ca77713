/*
 * Exposes a suspend entry point that only runs ApiService.setup.
 */
package app.net

import app.api.ApiService

object DataFetch {
    suspend fun fetch() {
        ApiService.setup()
    }
}
