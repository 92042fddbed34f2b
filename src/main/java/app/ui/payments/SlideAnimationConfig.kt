/*
 * Forward navigation slides the new screen in from the right and the old one out to the left.
 * Going back reverses both directions.
 */
package app.ui.payments

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

internal object SlideAnimationConfig : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) = with(builder) {
        enter = R.anim.slide_in_right
        exit = R.anim.slide_out_left
        popEnter = R.anim.slide_in_left
        popExit = R.anim.slide_out_right
    }
}
