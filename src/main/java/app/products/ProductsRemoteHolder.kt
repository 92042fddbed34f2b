/*
 * Holds a ProductApi as source, with no members of its own.
 */
package app.products

import androidx.fragment.app.s_2
import app.network.api.ProductApi

class ProductsRemoteHolder(val source: ProductApi) : s_2()
