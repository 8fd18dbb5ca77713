/*
 * Decodes a body into an object only for the charset r5.a_2.a and the requested type g_2, and
 * returns null for anything else; every decoding error is rethrown as l4.f_2 with the original
 * cause attached.
 */
package app.http

import io.ktor.utils.io.s_2
import java.nio.charset.Charset
import java.util.LinkedHashMap
import m4.k_2
import q5.g_2

internal class JsonBodyConverter(val format: g6.b_2) : k_2 {

    init {
        LinkedHashMap<Any?, Any?>()
    }

    // Only UTF-8 bodies of the supported JSON type are decoded here.
    override suspend fun a(charset: Charset, typeInfo: t4.a_2, content: s_2): Any? {
        if (charset != r5.a_2.a || typeInfo.a != g_2::class) return null
        return try {
            y2.l_2.v(typeInfo, content, format)
        } catch (t: Throwable) {
            throw l4.f_2("Illegal input: ${t.message}", t)
        }
    }
}
