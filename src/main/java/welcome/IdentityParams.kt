/*
 * Bundles a Context with an optional identity number, series and type, each defaulting to null.
 */
package welcome

import android.content.Context
import ua.dorraren.mobile.app.data.network.model.IdentityType

data class IdentityParams(
    val context: Context,
    val identityNumber: String? = null,
    val identitySeries: String? = null,
    val identityType: IdentityType? = null,
)
