/*
 * Sets the slide animations. Forward navigation slides the new screen in from the right and the
 * old one out to the left, and going back reverses the direction.
 */
package paymentinit

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

object SlideAnimationsConfigurer : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.apply {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }
}
