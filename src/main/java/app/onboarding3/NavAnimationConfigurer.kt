/*
 * Uses fade-in for the screen that appears and fade-out for the one that leaves, both forward and
 * on back navigation.
 */
package app.onboarding3

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

object NavAnimationConfigurer : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.apply {
            enter = R.anim.fade_in
            exit = R.anim.fade_out
            popEnter = R.anim.fade_in
            popExit = R.anim.fade_out
        }
    }
}
