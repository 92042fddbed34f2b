package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import l2.c_2

import ua.dorraren.mobile.app.pbu.R

/**
 * A stateless object, so one shared instance can be passed wherever a (c_2) -> Unit is expected.
 */
object FadeAnimBuilder : (c_2) -> Unit {
    override fun invoke(builder: c_2) {
        // Fade in and out for enter, exit and pop transitions
        builder.a = R.anim.fade_in
        builder.b = R.anim.fade_out
        builder.c = R.anim.fade_in
        builder.d = R.anim.fade_out
    }
}
