package app.onboarding.flow

import ua.dorraren.mobile.app.pbu.R

/**
 * Same fade_in and fade_out pattern across a to d as FadeEnterExitSpec.
 */
object FadeInOutSpec : Function1<androidx.navigation.AnimBuilder, Unit> {
    override fun invoke(builder: androidx.navigation.AnimBuilder) { builder.a = R.anim.fade_in; builder.b = R.anim.fade_out; builder.c = R.anim.fade_in; builder.d = R.anim.fade_out }
}
