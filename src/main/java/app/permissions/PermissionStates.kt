/*
 * Turns each requested permission into a Token from its current grant state and from whether a
 * rationale should be shown. The result keeps input order and duplicates.
 */
package app.permissions

import androidx.core.app.ActivityCompat
import android.app.Activity
import android.text.TextUtils
import androidx.core.content.ContextCompat
import model.token.Token
import strings.StringDecoder
import android.os.Build

object PermissionStates {

fun mapPermissionStates(activity: Activity, permissions: List<String>): ArrayList<Token> {
    // The list is presized to the input, and mapTo adds exactly one Token per permission.
    return permissions.mapTo(ArrayList<Token>(permissions.size)) { permission ->
        val state = ContextCompat.checkSelfPermission(activity, permission)

        // 0 means the permission is already granted
        if (state == 0) {
            Token.Identifier(permission)
        } else {
            var showRationale = false
            // From TIRAMISU on, the rationale is checked for every permission. On older versions,
            // one decoded permission name is never checked, so it stays without a rationale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || !TextUtils.equals(StringDecoder.decode(34574), permission)) {
                showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            }

            // A denied permission with a rationale becomes BarePhrase, and one without a rationale
            // becomes Symbol.
            if (showRationale) {
                Token.Phrase.BarePhrase(permission)
            } else {
                Token.Symbol(permission)
            }
        }
    }
}
}
