/*
 * Sets all four navigation transitions to fades: fade in for enter and pop-enter, and fade out for
 * exit and pop-exit.
 */
package app.onboarding.flow

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

object FadeAnimBuilder : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.apply {
            enter = R.anim.fade_in
            exit = R.anim.fade_out
            popEnter = R.anim.fade_in
            popExit = R.anim.fade_out
        }
    }
}
