/*
 * Sets all four navigation animations: forward moves slide in from the right and out to the left,
 * and pop moves run the reverse way.
 */
package app.login.actions

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

object SlideAnimationConfigurator: (AnimBuilder) -> Unit {
    override fun invoke(value: AnimBuilder) {
        value.enter = R.anim.slide_in_right
        value.exit = R.anim.slide_out_left
        value.popEnter = R.anim.slide_in_left
        value.popExit = R.anim.slide_out_right
    }
}
