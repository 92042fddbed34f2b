/*
 * Requests several permissions: a packs the array into an Intent, b skips launching when the array
 * is empty or all are granted, and c rebuilds a name-to-granted map.
 */
package f

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager

import androidx.activity.ComponentActivity

import java.io.Serializable

import strings.StringDecoder

class b_2 : a_2<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {

    override fun a(context: ComponentActivity, input: Array<String>): Intent {
        return Intent(StringDecoder.decode(5427))
            .putExtra(StringDecoder.decode(5428), input)
    }

    override fun b(
        context: ComponentActivity,
        input: Array<String>
    ): a_3<Map<String, Boolean>>? {
        if (input.isEmpty()) return a_3(emptyMap<String, Boolean>() as Serializable)

        val isEveryPermissionGranted = input.all { androidx.core.content.ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (isEveryPermissionGranted) {
            // Each name maps to true; returning null below instead means the request must be
            // launched.
            val values: Map<String, Boolean> = input.associateWith { true }
            return a_3(values as Serializable)
        }

        return null
    }

    override fun c(intent: Intent?, resultCode: Int): Map<String, Boolean> {
        // A non-OK result or a missing Intent yields an empty map, not denials.
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra(StringDecoder.decode(5432))
        val grantResults = intent.getIntArrayExtra(StringDecoder.decode(5433))
        if (grantResults == null || permissions == null) return emptyMap()

        // Pairs by position and stops at the shorter array; [A, B] with [PERMISSION_GRANTED,
        // PERMISSION_DENIED] gives {A=true, B=false}, and a repeated name keeps its last value.
        return permissions.zip(grantResults.map { it == PackageManager.PERMISSION_GRANTED })
            .toMap()
    }
}
