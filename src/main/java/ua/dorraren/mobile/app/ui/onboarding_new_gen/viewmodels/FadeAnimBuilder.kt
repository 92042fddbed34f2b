package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import androidx.navigation.AnimBuilder

import ua.dorraren.mobile.app.pbu.R

/**
 * A stateless object, so one shared instance can be passed wherever a (AnimBuilder) -> Unit is expected.
 */
object FadeAnimBuilder : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        // Fade in and out for enter, exit and pop transitions
        builder.enter = R.anim.fade_in
        builder.exit = R.anim.fade_out
        builder.popEnter = R.anim.fade_in
        builder.popExit = R.anim.fade_out
    }
}
