package app.onboarding.flow

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

/**
 * Same four slide animations as SlideInOutAnimBuilder; DefaultFadeAnimBuilder picks it when
 * slideAnim is false.
 */
object SlideInOutAnimBuilderAlt : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.apply {
            a = R.anim.slide_in_right
            b = R.anim.slide_out_left
            c = R.anim.slide_in_left
            d = R.anim.slide_out_right
        }
    }
}
