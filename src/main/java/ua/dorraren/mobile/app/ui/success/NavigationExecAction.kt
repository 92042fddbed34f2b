/*
 * Wraps a callback taking a NavigationExecArg, parcelled by parcelize.
 */
package ua.dorraren.mobile.app.ui.success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class NavigationExecAction(
    val action: (NavigationExecArg) -> Unit,
) : Parcelable
