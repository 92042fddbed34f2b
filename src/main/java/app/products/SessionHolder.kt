/*
 * Exposes a ProductApi to Java as a plain field named session.
 */
package app.products

import androidx.fragment.app.s_2
import app.network.api.ProductApi

class SessionHolder(@JvmField val session: ProductApi) : s_2()
