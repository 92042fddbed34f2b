/*
 * Supplies a navigation animation block that fades in entering and pop-entering destinations and
 * fades out exiting and pop-exiting ones.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import androidx.navigation.AnimBuilder

import ua.dorraren.mobile.app.pbu.R

object FadeTransitionAnimations : (AnimBuilder) -> Unit{
    override fun invoke(builder: AnimBuilder) {
        builder.apply {
            enter = R.anim.fade_in
            exit = R.anim.fade_out
            popEnter = R.anim.fade_in
            popExit = R.anim.fade_out
        }
    }

}
