/*
 * Assigns the same four slide resources as SlideAnimBuilder. FadeOrSlideAnimOptions uses this set
 * when isFade is false.
 */
package app.onboarding.flow

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

internal object SlideAnimBuilderBeta: ((AnimBuilder) -> Unit) {
    override fun invoke(p1: AnimBuilder) {
        p1.apply {
            exit = R.anim.slide_out_left
            enter = R.anim.slide_in_right
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }
}
