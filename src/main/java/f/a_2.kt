/*
 * Contract in three steps: a builds the Intent to launch from input I, b may supply an immediate
 * result wrapped in a_3 (null by default), and c maps the returned code and Intent to O.
 */
package f

import android.content.Intent

import androidx.activity.ComponentActivity

import java.io.Serializable

abstract class a_2<I, O> {

    class a_3<T>(a: Serializable) {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val a: T = a as T
    }

    abstract fun a(context: ComponentActivity, input: I): Intent

    @Suppress("UNUSED_PARAMETER")
    open fun b(context: ComponentActivity, input: I): a_3<O>? = null

    abstract fun c(intent: Intent?, resultCode: Int): O
}
