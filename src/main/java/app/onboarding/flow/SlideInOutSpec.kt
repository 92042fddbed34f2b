package app.onboarding.flow

import ua.dorraren.mobile.app.pbu.R

/**
 * Sets a and b to slide_in_right and slide_out_left, and c and d to the mirrored pair.
 */
object SlideInOutSpec : Function1<androidx.navigation.AnimBuilder, Unit> {
    override fun invoke(builder: androidx.navigation.AnimBuilder) { builder.a = R.anim.slide_in_right; builder.b = R.anim.slide_out_left; builder.c = R.anim.slide_in_left; builder.d = R.anim.slide_out_right }
}
