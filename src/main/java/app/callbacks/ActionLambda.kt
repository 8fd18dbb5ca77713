/*
 * Dispatches one-argument callback bodies by the integer arg fixed at construction, with target
 * and extra cast to whatever that body expects. invoke sends the error-completion cases to
 * handleError and the database cases to execute. It handles header merging, cookie matching and
 * back navigation inline. Most bodies return the unit result; case 1 returns null and case 5 a
 * Boolean.
 */
package app.callbacks

import android.webkit.WebView
import builders.HeadersBuilderScope
import client.SessionHolder
import content.HeaderProvider
import core.UnitResult
import database.DatabaseTask
import events.SessionEvents
import functions.Lambda1
import futures.FutureHolder
import handlers.HandlerHolder
import headers.HeaderUtils
import http.Cookie
import http.Headers
import http.HeadersBuilder
import http.Url
import io.ktor.utils.io.n_2
import io.ktor.utils.io.v_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import logging.RequestLogger
import pro.pelnebex.sanjaghpro.MainActivity
import responses.ResponseBody
import results.ResultSink
import sql.SqliteDatabase
import strings.StringsUtil

/** Several one-argument callbacks in one class; [arg] selects the body that runs. */
class ActionLambda(
    @JvmField val target: Any?,
    @JvmField val arg: Int,
    @JvmField val extra: Any?
) : Lambda<Any?>(1), Lambda1 {

    // A null error means the source completed normally.
    private fun handleError(error: Throwable?) {
        // Each branch casts target and extra to its own types, so an arg paired with the wrong
        // objects fails with ClassCastException; arg 10 falls to the else branch, which hands
        // extra to the sink and ignores error.
        when (this.arg) {
            0 -> {
                // attempted is set on every outcome, whether the future is cancelled, failed or
                // given the body's result.
                val holder = this.target as FutureHolder
                if (error != null) {
                    if (error is CancellationException) {
                        holder.attempted = true
                        val wrapper = holder.wrapper
                        // The holder's fields are cleared only when the delegate accepts this
                        // outcome; if it was already completed they are left as they were.
                        if (wrapper != null && wrapper.delegate.cancel(true)) {
                            holder.tag = null
                            holder.wrapper = null
                            holder.cancellation = null
                        }
                    } else {
                        holder.attempted = true
                        val wrapper = holder.wrapper
                        if (wrapper != null && wrapper.delegate.setException(error)) {
                            holder.tag = null
                            holder.wrapper = null
                            holder.cancellation = null
                        }
                    }
                } else {
                    val value = (this.extra as ResponseBody).result()
                    holder.attempted = true
                    val wrapper = holder.wrapper
                    if (wrapper != null && wrapper.delegate.set(value)) {
                        holder.tag = null
                        holder.wrapper = null
                        holder.cancellation = null
                    }
                }
            }
            3 -> {
                // Only a failure posts ERROR; normal completion does nothing.
                if (error != null) {
                    (this.target as SessionHolder).events.post(SessionEvents.ERROR)
                }
            }
            6 -> {
                val logger = this.target as RequestLogger
                // The built text is trimmed, then appended as one newline-terminated line before
                // the logger is flushed.
                val line = StringsUtil.trim((this.extra as StringBuilder).toString()).toString()
                logger.buffer.append(line).append('\n')
                logger.flush()
            }
            7 -> {
                // The same error goes to target first, then extra; normal completion is ignored.
                if (error != null) {
                    (this.target as v_2).a(error)
                    (this.extra as v_2).a(error)
                }
            }
            8 -> {
                if (error != null) {
                    (this.target as n_2).h(error)
                    (this.extra as n_2).h(error)
                }
            }
            // Runs whether or not an error arrived, removing the pending runnable from the
            // handler.
            9 -> {
                (this.target as HandlerHolder).handler.removeCallbacks(this.extra as Runnable)
            }
            else -> {
                (this.target as ResultSink).accept(this.extra)
            }
        }
    }

    /**
     * For arg 1, target is the SQL text and extra its bind arguments.
     */
    private fun execute(db: SqliteDatabase): Any? {
        when (this.arg) {
            1 -> {
                db.execSql(this.target as String, this.extra as Array<Any?>)
                return null
            }
            else -> {
                this.target as DatabaseTask
                db.runTask(null)
                // This path always ends in a NullPointerException.
                throw NullPointerException()
            }
        }
    }

    override fun invoke(obj: Any?): Any? {
        val unit = UnitResult.INSTANCE
        return when (this.arg) {
            // These values take a nullable Throwable, where null means normal completion.
            0, 3, 6, 7, 8, 9, 10 -> {
                handleError(obj as Throwable?)
                unit
            }
            1, 2 -> execute(obj as SqliteDatabase)
            4 -> {
                // Target's headers go in first, then the provider's current headers, so both sets
                // end up in the builder.
                val builder: HeadersBuilderScope = obj as HeadersBuilder
                builder.appendAll(this.target as Headers)
                builder.appendAll((this.extra as HeaderProvider).headers())
                unit
            }
            5 -> {
                val cookie = obj as Cookie
                val name = (this.target as Cookie).name
                // True only when the cookie's name equals target's name and HeaderUtils.matches
                // accepts it for the Url in extra.
                cookie.name == name && HeaderUtils.matches(cookie, this.extra as Url)
            }
            else -> {
                // Any arg not listed above, negatives included, lands here: a null view or one
                // without back history finishes the activity, otherwise the view goes back one
                // page.
                val view = this.target as WebView?
                if (view != null && view.canGoBack()) {
                    view.goBack()
                } else {
                    (this.extra as MainActivity).finish()
                }
                unit
            }
        }
    }
}
