/*
 * Sets every navigation animation to fade: enter and popEnter fade in, while exit and popExit fade
 * out.
 */
package app.onboarding.flow

import ua.dorraren.mobile.app.pbu.R

object FadeEnterExitSpec : Function1<androidx.navigation.AnimBuilder, Unit> {
    override fun invoke(builder: androidx.navigation.AnimBuilder) { builder.enter = R.anim.fade_in; builder.exit = R.anim.fade_out; builder.popEnter = R.anim.fade_in; builder.popExit = R.anim.fade_out }
}
