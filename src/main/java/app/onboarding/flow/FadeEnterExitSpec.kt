package app.onboarding.flow

import ua.dorraren.mobile.app.pbu.R

/**
 * Sets a and c to fade_in, and b and d to fade_out.
 */
object FadeEnterExitSpec : Function1<androidx.navigation.AnimBuilder, Unit> {
    override fun invoke(builder: androidx.navigation.AnimBuilder) { builder.a = R.anim.fade_in; builder.b = R.anim.fade_out; builder.c = R.anim.fade_in; builder.d = R.anim.fade_out }
}
