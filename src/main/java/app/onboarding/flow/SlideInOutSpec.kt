/*
 * Sets slide animations: enter slides in from the right and exit out to the left, and popping
 * reverses both directions.
 */
package app.onboarding.flow

import ua.dorraren.mobile.app.pbu.R

object SlideInOutSpec : Function1<androidx.navigation.AnimBuilder, Unit> {
    override fun invoke(builder: androidx.navigation.AnimBuilder) { builder.enter = R.anim.slide_in_right; builder.exit = R.anim.slide_out_left; builder.popEnter = R.anim.slide_in_left; builder.popExit = R.anim.slide_out_right }
}
