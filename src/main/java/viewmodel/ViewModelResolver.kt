/*
 * Builds a Hilt view model factory for a navigation back-stack entry. It wraps the entry's default
 * factory and is tied to the first Activity found by unwrapping the host's context chain.
 */
package viewmodel

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateViewModelFactory
import strings.StringDecoder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.ViewModelProvider

object ViewModelResolver {

    fun resolve(host: FragmentActivity, entry: NavBackStackEntry): ViewModelProvider.Factory {
        var c: Context = host
        while (c is ContextWrapper) {
            if (c is Activity) {
                return HiltViewModelFactory.createInternal(
                    c,
                    entry.defaultViewModelProviderFactory
                )
            }
            c = c.baseContext
        }
        // Thrown when the walk ends on a context that is not a ContextWrapper; that context is
        // appended to the message.
        throw IllegalStateException(StringBuilder(StringDecoder.decode(3924)).append(c).toString())
    }
}
