/*
 * Holds the working values of a suspended performRequest call so they survive a suspension. On
 * resume, invokeSuspend stores the incoming result, marks label and calls performRequest again
 * with this object.
 */
package app.session

import client.SessionHolder
import config.Config
import coroutine.Continuation
import coroutineimpl.SuspendContinuation
import http.RequestTarget
import kotlin.jvm.internal.q_2

/** Saved state of a suspended [SessionRepository.performRequest] call. */
class SessionSuspendState(
    @JvmField val owner: SessionRepository,
    completion: Continuation<Any?>?
) : SuspendContinuation(completion) {
    @JvmField var repository: SessionRepository? = null
    @JvmField var request: SessionRequest? = null
    @JvmField var config: Config? = null
    @JvmField var session: SessionHolder? = null
    @JvmField var firstRef: q_2? = null
    @JvmField var secondRef: q_2? = null
    @JvmField var target: RequestTarget? = null
    @JvmField var value: String? = null
    @JvmField var thirdRef: q_2? = null
    @JvmField var flag: Boolean = false
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit of label marks this object as resumed, so performRequest can
        // continue from the stored step.
        this.label = this.label or Int.MIN_VALUE
        // The nulls are placeholders; the real arguments come back from this object's fields.
        return SessionRepository.performRequest(owner, null, null, null, null, this)
    }
}
