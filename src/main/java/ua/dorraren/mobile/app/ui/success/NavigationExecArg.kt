/*
 * Open, empty parcelable base type for NavigationExecAction callback arguments.
 */
package ua.dorraren.mobile.app.ui.success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class NavigationExecArg : Parcelable
