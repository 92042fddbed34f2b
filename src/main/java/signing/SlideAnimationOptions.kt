/*
 * Sets slide animations for navigation: going forward enters from the right and exits to the left,
 * and going back reverses both.
 */
package signing

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

object  SlideAnimationOptions: Function1<AnimBuilder, Unit> {
    override fun invoke(value: AnimBuilder) {
        value.enter = R.anim.slide_in_right
        value.exit = R.anim.slide_out_left
        value.popEnter = R.anim.slide_in_left
        value.popExit = R.anim.slide_out_right
    }
}
