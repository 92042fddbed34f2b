package app.network.api

import app.di.BooleanConstants
import ei.c_2
import ei.u_2
import ei.x_2
import ij.c0_2
import java.util.concurrent.TimeUnit

object ApiFactory {

    fun <T : BaseApi> createService(
        clazz: Class<T>
    ): T {
        // Passes no interceptor or authenticator, so services built here send only what each call
        // supplies.
        val client = createClient(null, null)
        return c0_2.b_2().apply {
            a()
            // HTTP client
            b = client
            // converter factories
            d.add(
                jj.a_2(
                    tc.i_2()
                )
            )
        }.b().b(clazz)
    }

    fun createClient(
        interceptor: u_2?,
        authenticator: c_2?
    ) = x_2(x_2.a_2().apply {
        // timeouts
        s = fi.d_2.b(TimeUnit.SECONDS)
        r = fi.d_2.b(TimeUnit.SECONDS)

        // interceptors
        interceptor?.also {
            // Added before the logging interceptor, so it comes first in the list.
            c.add(it)
        }
        authenticator?.also {
            g_3 = it
        }

        if (BooleanConstants.ENABLE_LOGGING) {
            c.add(qi.a_2(0).apply {
                b = qi.a_2.a_3.BODY
            })
        }
    })
}
