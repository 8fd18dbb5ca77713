/*
 * Wraps the push token in AndroidProPushParam and sends it to ApiService.pushTokenRevoke.
 */
package app.net

import app.models.AndroidProPushParam
import app.api.ApiService

object TokenRevocation {
    suspend fun revoke(token: String) {
        ApiService.pushTokenRevoke(AndroidProPushParam(token))
    }
}
