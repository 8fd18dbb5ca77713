package app.net;

import android.util.Log;

import a5.y_2;

import f5.h_2;

import k5.p_2;

public final class HttpStatusLogger extends h_2 implements p_2 {
    public Object response;

    @Override
    public final d5.e_2 a(Object response, d5.e_2 continuation) {
        HttpStatusLogger httpStatusLogger = new HttpStatusLogger(2, continuation);
        httpStatusLogger.response = response;
        return httpStatusLogger;
    }

    @Override
    public final Object d(Object result) {
        l6.e_2.R(result);
        Log.d("HTTP status:", String.valueOf(((f4.c_2) this.response).g().a));
        return y_2.a;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        HttpStatusLogger httpStatusLogger = (HttpStatusLogger) a((f4.c_2) response, (d5.e_2) continuation);
        y_2 unit = y_2.a;
        httpStatusLogger.d(unit);
        return unit;
    }

    public HttpStatusLogger(int arity, d5.e_2 continuation) {
        super(arity, continuation);
    }
}
