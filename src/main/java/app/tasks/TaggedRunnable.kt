/*
 * Runs one piece of deferred screen work chosen by an integer kind. Only kind 11 does anything: it
 * filters the country list by arg's text.
 */
package app.tasks

import app.countries.CountryChoiceFragment

/** R8 runnable group: [kind] picks the work run on the main thread for [target]. */
class TaggedRunnable(private val kind: Int, private val target: Any, private val arg: Any?) : Runnable {
    override fun run() {
        // Any kind other than 11 does nothing.
        when (kind) {
            // The country picker's debounced search: the typed text filters the loaded countries.
            11 -> (target as CountryChoiceFragment).viewModel.filterCountries(arg?.toString())
        }
    }
}
