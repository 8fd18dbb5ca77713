package app.net

import a.z_2

// Ktor client configuration blocks, selected by id.
class ClientConfigurator(val id: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The id picks one block, and each companion instance fixes one id.
        when (id) {
            0 -> {
                // An argument of any other type throws ClassCastException.
                val json = value as g6.g_2
                json.f = true
                json.d = true
                json.c = true
            }
            1 -> {
                val engine = value as x3.f_2
                engine.a = 6000
                engine.b = 6000
            }
            2 -> {
                val plugin = value as c4.h_2
                plugin.c = z_2()
                plugin.d = 1
            }
            3 -> {
                val plugin = value as d4.d_2
                plugin.a = HttpStatusLogger(2, null)
            }
            4 -> {
                val request = value as z3.e_2
                val contentType = h4.d_2.a
                // The header is set only when the default content type is non-null.
                if (contentType != null) {
                    request.a.f("Content-Type", contentType.toString())
                }
            }
            5 -> {
                val plugin = value as b4.g_2
                plugin.b = r6.a_2()
            }
            else -> {
                // Every id outside 0 to 5, including 6, treats its argument as the client config
                // and installs the five blocks below, in this order.
                val config = value as t3.h_2
                config.a(a4.g_2.c, z3.j_2(config, 1))
                config.a(c4.l_2.e, cookieConfig)
                config.a(d4.g_2.c, retryConfig)
                config.a(z3.g_2.b, contentTypeConfig)
                config.a(b4.m_2.d, loggingConfig)
            }
        }
    }

    companion object {
        val jsonConfig = ClientConfigurator(0)
        val engineConfig = ClientConfigurator(1)
        val cookieConfig = ClientConfigurator(2)
        val retryConfig = ClientConfigurator(3)
        val contentTypeConfig = ClientConfigurator(4)
        val loggingConfig = ClientConfigurator(5)
        val defaultConfig = ClientConfigurator(6)
    }
}
