package app.net;

import android.util.Log;

import io.ktor.client.statement.HttpResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import f5.h_2;

import k5.p_2;

public final class HttpStatusLogger extends h_2 implements p_2 {
    public Object response;

    @Override
    public final Continuation a(Object response, Continuation continuation) {
        HttpStatusLogger httpStatusLogger = new HttpStatusLogger(2, continuation);
        httpStatusLogger.response = response;
        return httpStatusLogger;
    }

    @Override
    public final Object d(Object result) {
        l6.e_2.R(result);
        Log.d("HTTP status:", String.valueOf(((HttpResponse) this.response).getStatus().getValue()));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        HttpStatusLogger httpStatusLogger = (HttpStatusLogger) a((HttpResponse) response, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        httpStatusLogger.d(unit);
        return unit;
    }

    public HttpStatusLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
