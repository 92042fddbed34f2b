package app.onboarding.flow

import ua.dorraren.mobile.app.pbu.R

/**
 * Same slide resources as SlideInOutSpec; FadeOrSlideSelectorE uses it when useFade is false.
 */
object SlideEnterExitSpecB : Function1<l2.c_2, Unit> {
    override fun invoke(builder: l2.c_2) { builder.a = R.anim.slide_in_right; builder.b = R.anim.slide_out_left; builder.c = R.anim.slide_in_left; builder.d = R.anim.slide_out_right }
}
