/*
 * Sets the same four slide transitions as SlideInOutAnimBuilder: enter from the right and exit to
 * the left, with the mirrored pair on pop.
 */
package app.onboarding.flow

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

object SlideInOutAnimBuilderAlt : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.apply {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }
}
