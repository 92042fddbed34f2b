/*
 * Sets the navigation animations so that a forward move slides the new screen in from the right
 * and the old one out to the left, while a back (pop) move does the reverse.
 */
package ua.dorraren.mobile.app.ui.onboarding.viewmodel

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

object SlideAnimationConfigurer : Function1<AnimBuilder, Unit> {
    override fun invoke(anim: AnimBuilder) {
        anim.enter = R.anim.slide_in_right
        anim.exit = R.anim.slide_out_left
        anim.popEnter = R.anim.slide_in_left
        anim.popExit = R.anim.slide_out_right
    }
}
