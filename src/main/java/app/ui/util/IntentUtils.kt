/*
 * Starts other activities to open a package link, web addresses and phone calls, and catches
 * ActivityNotFoundException where a fallback exists. The companion holds the logic so it can be
 * called without an instance, and the instance methods only forward to it. The dial methods start
 * a call only when the permission is already granted; otherwise they request it with code 100.
 */
package app.ui.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat

class IntentUtils(context: Context) {
 companion object{
        fun openPackage(
            activity: FragmentActivity,
            applicationPackage: String,
            onDone: Function0<*>? = null
        ) {
            val action = strings.StringDecoder.decode(18722)
            try {
                val intent = Intent(action)
                val diiaLink = applicationPackage
                intent.data = Uri.parse(diiaLink)
                // Pinning the package makes startActivity throw ActivityNotFoundException when
                // that app is absent, which sends control to the catch.
                intent.setPackage(strings.StringDecoder.decode(18725))
                activity.startActivity(intent)
                // Runs only after the pinned app has started; the fallback path skips it.
                onDone?.invoke()

            } catch (e: ActivityNotFoundException) {
                // App is not installed: open the fallback address
                val intent = Intent(action, Uri.parse(strings.StringDecoder.decode(18726)))
                activity.startActivity(intent)
            }
        }

        fun openUrl(activity: FragmentActivity, url: String) {
            val action = strings.StringDecoder.decode(18727)
            try {
                val intent = Intent(action)
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(action)
                intent.data = Uri.parse(url)
                // When no activity takes the intent directly, the same intent is started again
                // inside an untitled system chooser.
                activity.startActivity(Intent.createChooser(intent, null))
            }
        }

        fun openUrlInBrowser(activity: FragmentActivity, url: String) {
            val action = strings.StringDecoder.decode(18730)
            try {
                val intent = Intent(action, Uri.parse(url))
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // On failure the browser opens a fixed fallback address instead of url.
                val intent = Intent(action, Uri.parse(strings.StringDecoder.decode(18733)))
                activity.startActivity(intent)
            }
        }

        fun dialPhoneFromFragment(fragment: Fragment,phone: String) {
            var phone = phone
            // The trim removes every character up to a space from both ends, then a fixed prefix
            // is added. For example, "  123 " becomes the prefix plus "123".
            phone = strings.StringDecoder.decode(18736) + phone.trim { it <= ' ' }
            val callIntent = Intent(strings.StringDecoder.decode(18737))
            callIntent.data = Uri.parse(phone)
            val permission = strings.StringDecoder.decode(18738)
            // Without the permission no call starts. The request uses code 100, and nothing here
            // dials again after it is granted.
            if (ContextCompat.checkSelfPermission(fragment.requireActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
            fragment.startActivity(callIntent)
            } else {
                fragment.requestPermissions(arrayOf(permission), 100) }
        }

        fun dialPhone(activity: FragmentActivity, phone: String) {
            var phone = phone
            phone = strings.StringDecoder.decode(18741) + phone.trim { it <= ' ' }
            val callIntent = Intent(strings.StringDecoder.decode(18742))
            callIntent.data = Uri.parse(phone)
            val permission = strings.StringDecoder.decode(18743)
            // Same flow as dialPhoneFromFragment, but the check and the request go through the
            // activity, with the same request code 100.
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(callIntent)
            } else {
                activity.requestPermissions(arrayOf(permission),
                    100) }
        }


        fun viewUri(fragment: Fragment, uri: String?) {
            // Does nothing when the fragment has no activity.
            fragment.activity ?: return
            val intent = Intent(strings.StringDecoder.decode(18745), Uri.parse(uri))
            fragment.startActivity(intent)
        }
 }

    /**
     * These forward to the companion. openPackage and viewUri have no forwarders, so they can be
     * reached only through the companion.
     */
    fun openUrl(activity: FragmentActivity, url: String) = Companion.openUrl(activity, url)
    fun openUrlInBrowser(activity: FragmentActivity, url: String) = Companion.openUrlInBrowser(activity, url)
    fun dialPhoneFromFragment(fragment: Fragment, phone: String) = Companion.dialPhoneFromFragment(fragment, phone)
    fun dialPhone(activity: FragmentActivity, phone: String) = Companion.dialPhone(activity, phone)
}
