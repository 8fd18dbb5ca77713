/*
 * Coroutine step over a response, an s_2 channel and a g6.b_2 format. invoke builds a fresh copy
 * through a and then runs that copy's d with y_2.a as the resumed value. a keeps response, channel
 * and format and only swaps in the new continuation, so each launch has its own state object. d
 * passes the result to l6.e_2.R, creates an i_2 over the channel, and hands the first entry of the
 * type reference in response.c to g_2.w.
 */
package app.http;

import a.g_2;

import a5.l_2;
import a5.y_2;

import f5.h_2;

import io.ktor.utils.io.jvm.javaio.i_2;
import io.ktor.utils.io.s_2;

import k5.p_2;

import t5.b0_2;

public final class ResponseStreamContinuation extends h_2 implements p_2 {
    public final s_2 channel;
    public final t4.a_2 response;
    public final g6.b_2 format;

    public ResponseStreamContinuation(t4.a_2 response, s_2 channel, d5.e_2 continuation, g6.b_2 format) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.channel = channel;
        this.response = response;
        this.format = format;
    }

    @Override
    public final d5.e_2 a(Object value, d5.e_2 continuation) {
        t4.a_2 response = this.response;
        g6.b_2 format = this.format;
        return new ResponseStreamContinuation(response, this.channel, continuation, format);
    }

    @Override
    public final Object d(Object result) {
        l6.e_2.R(result);
        l_2 javaioState = io.ktor.utils.io.jvm.javaio.e_2.a;
        s_2 channel = this.channel;
        y2.l_2.n(channel, "<this>");
        new i_2(channel, null);
        t4.a_2 response = this.response;
        y2.l_2.n(response, "<this>");
        p5.h_2 typeRef = response.c;
        y2.l_2.k(typeRef);
        // get(0) needs an element at index 0 of typeRef.a(); an empty one throws before g_2.w is
        // reached.
        g_2.w(typeRef.a().get(0));
        throw null;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ResponseStreamContinuation) a((b0_2) scope, (d5.e_2) continuation)).d(y_2.a);
        throw null;
    }
}
