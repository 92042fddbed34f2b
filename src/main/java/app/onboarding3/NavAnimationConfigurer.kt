package app.onboarding3

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

/**
 * Sets all four animation slots on the builder, alternating fade-in and fade-out resources.
 */
object NavAnimationConfigurer : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.apply {
            a = R.anim.fade_in
            b = R.anim.fade_out
            c = R.anim.fade_in
            d = R.anim.fade_out
        }
    }
}
