/*
 * Navigation animation setup that slides screens horizontally. Going forward, the new screen
 * enters from the right and the old one leaves to the left; going back reverses both.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details

import androidx.navigation.AnimBuilder as TransitionAnimations
import ua.dorraren.mobile.app.pbu.R

object SlideAnimationOptions : (TransitionAnimations) -> Unit {
    override fun invoke(builder: TransitionAnimations) {
        builder.apply {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }
}
