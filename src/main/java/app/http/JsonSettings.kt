/*
 * Sets four flags (a, d, k, e) to true and two (f, i) to false on a g_2 builder, with one shared
 * instance.
 */
package app.http

import g6.g_2

internal class JsonSettings : (g_2) -> Unit {

    // Applies the JSON format options.
    override fun invoke(builder: g_2) {

        builder.a = true

        builder.d = true
        builder.k = true

        builder.e = true
        builder.f = false
        builder.i = false
    }

    companion object {
        @JvmField
        val instance = JsonSettings()
    }
}
