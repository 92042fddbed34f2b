/*
 * Sets the slide transitions: the new screen enters from the right and the old one exits left, and
 * pop mirrors this so back navigation slides the other way.
 */
package app.onboarding.flow

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

object SlideInOutAnimBuilder : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.apply {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }
}
