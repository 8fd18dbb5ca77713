package app.net

import t5.a1_2
import t5.y_2

internal object HttpClientHolder {
    /**
     * Built once, on first access to the object, and shared by every caller.
     */
    public val client: t3.e_2 = let {
        val adaptor = (t3.h_2()).also { ClientConfigurator.defaultConfig.invoke(it) }
        val engineConfig = (x3.f_2()).apply {
            this.a = 100_000
            this.b = 100_000
        }
        @Suppress("UNCHECKED_CAST")
        (adaptor.d as (x3.f_2) -> Unit).invoke(engineConfig)
        val engine = x3.c_2(engineConfig)
        val config = t3.e_2(engine, adaptor)
        val client = config.d
        (client.H(y_2.b)!! as a1_2).r(t.h_2(4, engine))
        config
    }
}
