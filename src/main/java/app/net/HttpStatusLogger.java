/*
 * Suspend lambda that logs the numeric status of an HTTP response under the tag "HTTP status:".
 * create copies the argument into a fresh instance. invoke builds one, runs invokeSuspend straight
 * away with Unit without suspending, and returns Unit.
 */
package app.net;

import android.util.Log;

import io.ktor.client.statement.HttpResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HttpStatusLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    @Override
    public final Continuation create(Object response, Continuation continuation) {
        HttpStatusLogger httpStatusLogger = new HttpStatusLogger(2, continuation);
        httpStatusLogger.response = response;
        return httpStatusLogger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The argument must be an HttpResponse or the cast throws ClassCastException; a 404
        // response logs the text 404.
        Log.d("HTTP status:", String.valueOf(((HttpResponse) this.response).getStatus().getValue()));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        HttpStatusLogger httpStatusLogger = (HttpStatusLogger) create(response, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        httpStatusLogger.invokeSuspend(unit);
        return unit;
    }

    /**
     * Arity 2 counts the response and the continuation.
     */
    public HttpStatusLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
