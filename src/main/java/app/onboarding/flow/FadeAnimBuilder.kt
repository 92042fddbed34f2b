package app.onboarding.flow

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

/**
 * Uses the same four slots as SlideInOutAnimBuilder, set to fade in and fade out.
 */
object FadeAnimBuilder : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.apply {
            a = R.anim.fade_in
            b = R.anim.fade_out
            c = R.anim.fade_in
            d = R.anim.fade_out
        }
    }
}
