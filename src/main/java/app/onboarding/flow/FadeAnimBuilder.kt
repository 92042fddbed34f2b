package app.onboarding.flow

import l2.c_2
import ua.dorraren.mobile.app.pbu.R

/**
 * Uses the same four slots as SlideInOutAnimBuilder, set to fade in and fade out.
 */
object FadeAnimBuilder : (c_2) -> Unit {
    override fun invoke(builder: c_2) {
        builder.apply {
            a = R.anim.fade_in
            b = R.anim.fade_out
            c = R.anim.fade_in
            d = R.anim.fade_out
        }
    }
}
