package app.onboarding3

import l2.c_2
import ua.dorraren.mobile.app.pbu.R

/**
 * Sets all four animation slots on the builder, alternating fade-in and fade-out resources.
 */
object NavAnimationConfigurer : (c_2) -> Unit {
    override fun invoke(builder: c_2) {
        builder.apply {
            a = R.anim.fade_in
            b = R.anim.fade_out
            c = R.anim.fade_in
            d = R.anim.fade_out
        }
    }
}
