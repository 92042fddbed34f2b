/*
 * Starts the launch intent of a package whose name comes from the decoded string table. On any
 * exception it falls back to an intent with a decoded action and data URI, and then to a second
 * URI with the same action. Each attempt is logged before it runs, and only the last failure is
 * logged as an error, with its message.
 */
package app.gpay

import android.content.Intent
import android.net.Uri
import android.view.View
import app.logging.Logger2
import app.pager.AppViewUtils
import ua.dorraren.mobile.app.ui.gpay.fragments.GPaySettingsFragment

internal class GPayOpenAppClick(
    private val fragment: GPaySettingsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val innerFragment = fragment
        val activity = innerFragment.activity ?: return

        val packageName = strings.StringDecoder.decode(18869)

        try {
            Logger2.log(strings.StringDecoder.decode(18870))
            AppViewUtils.getSelfPackageInfo(activity)
            // Any exception thrown while starting, including ActivityNotFoundException, moves
            // control to the first fallback below.
            activity.startActivity(
                activity.getPackageManager().getLaunchIntentForPackage(packageName)
            )

        } catch (e: java.lang.Exception) {
            // Both fallbacks reuse this action; only their data URIs differ.
            val action = strings.StringDecoder.decode(18871)
            try {
                Logger2.log(strings.StringDecoder.decode(18874))
                val intent = Intent(action)
                intent.setData(Uri.parse(strings.StringDecoder.decode(18875)))
                activity.startActivity(intent)

            } catch (anotherException: java.lang.Exception) {
                // Second fallback when the first store link cannot be opened
                try {
                    Logger2.log(strings.StringDecoder.decode(18876))
                    val fallbackIntent = Intent(action)
                    fallbackIntent.setData(Uri.parse(strings.StringDecoder.decode(18877)))
                    activity.startActivity(fallbackIntent)

                } catch (lastException: java.lang.Exception) {
                    Logger2.error("${strings.StringDecoder.decode(18878)}${lastException.message}")
                }
            }
        }
    }

}
