/*
 * Groups a destination, a navigation-argument string and a screen title into one parcelized value,
 * which ArgsFactory can also build from a Bundle.
 */
package ua.dorraren.mobile.app.ui.success

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import strings.StringDecoder
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessExecutorFragmentArg(
    val destination: Destination? = Destination.TO_STARTUP_QUESTIONARY,
    var navArguments: String? = null,
    var screenTitle: String? = null,
) : Parcelable {
    object ArgsFactory {
        fun fromBundle(bundle: Bundle?): SuccessExecutorFragmentArg {
            // The constructor's default destination is not used here: a null bundle, a missing key
            // or a value of another type all yield null.
            val destination =
                if (bundle != null) {
                    val destinationKey = StringDecoder.decode(17207)
                    // The class-typed getSerializable overload is only available from API 33.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable(destinationKey, Destination::class.java)
                    } else {
                        bundle.getSerializable(destinationKey) as? Destination
                    }
                } else {
                    null
                }
            val screenTitle = bundle?.getString(StringDecoder.decode(17208))
            val navArguments = bundle?.getString(StringDecoder.decode(17209))
            // Arguments are passed by position, so navArguments goes second and screenTitle third,
            // even though they were read in the other order.
            return SuccessExecutorFragmentArg(destination, navArguments, screenTitle)
        }
    }

    enum class Destination {
        TO_STARTUP_QUESTIONARY,
    }
}
