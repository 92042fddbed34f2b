package app.onboarding.flow

import ua.dorraren.mobile.app.pbu.R

/**
 * Same slide resources, in the same order, as SlideInOutSpec.
 */
object SlideInOutSpecC : Function1<androidx.navigation.AnimBuilder, Unit> {
    override fun invoke(builder: androidx.navigation.AnimBuilder) { builder.a = R.anim.slide_in_right; builder.b = R.anim.slide_out_left; builder.c = R.anim.slide_in_left; builder.d = R.anim.slide_out_right }
}
