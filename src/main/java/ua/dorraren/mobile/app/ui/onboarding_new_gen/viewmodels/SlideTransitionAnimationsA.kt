/*
 * Supplies a navigation animation block where forward steps slide in from the right and out to the
 * left, and pops use the mirrored slides.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import androidx.navigation.AnimBuilder

import ua.dorraren.mobile.app.pbu.R

object SlideTransitionAnimationsA : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.apply {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }
}
