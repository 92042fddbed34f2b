/*
 * Requests one permission: a sends it as a one-element array, b returns true at once when already
 * granted, and c reports whether any returned grant result is PERMISSION_GRANTED.
 */
package f

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager

import androidx.activity.ComponentActivity

import strings.StringDecoder

class c_2 : a_2<String, Boolean>() {

    override fun a(context: ComponentActivity, input: String): Intent {
        val inputArray = arrayOf(input)

        return Intent(StringDecoder.decode(5326))
            .putExtra(StringDecoder.decode(5327), inputArray)
    }

    override fun b(context: ComponentActivity, input: String): a_3<Boolean>? {
        // Null here means not yet granted, so the caller is left to launch the request.
        return if (androidx.core.content.ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
            a_3<Boolean>(true)
        } else {
            null
        }
    }

    override fun c(intent: Intent?, resultCode: Int): Boolean {
        // Results are read only when the code is RESULT_OK and the Intent is non-null; otherwise
        // the empty array below gives false.
        val grantResults = intent?.takeIf { resultCode == Activity.RESULT_OK }
            ?.getIntArrayExtra(StringDecoder.decode(5331))

        // true as soon as any entry was granted
        return run zipAndCheck@{
            (grantResults ?: IntArray(0)).forEach { grantResult ->
                if (grantResult == PackageManager.PERMISSION_GRANTED) return@zipAndCheck true
            }

            return@zipAndCheck false
        }
    }
}
