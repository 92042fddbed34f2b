/*
 * Launches the given Intent unchanged and wraps the returned code and Intent in an ActivityResult;
 * b keeps its null default.
 */
package f

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

class d_2 : a_2<Intent, ActivityResult>() {
    override fun a(context: ComponentActivity, input: Intent): Intent = input

    override fun c(intent: Intent?, resultCode: Int): ActivityResult =
        ActivityResult(resultCode, intent)
}
