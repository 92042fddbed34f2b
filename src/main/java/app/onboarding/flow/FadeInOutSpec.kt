package app.onboarding.flow

import ua.dorraren.mobile.app.pbu.R

/**
 * Same fade_in and fade_out pattern across a to d as FadeEnterExitSpec.
 */
object FadeInOutSpec : Function1<l2.c_2, Unit> {
    override fun invoke(builder: l2.c_2) { builder.a = R.anim.fade_in; builder.b = R.anim.fade_out; builder.c = R.anim.fade_in; builder.d = R.anim.fade_out }
}
