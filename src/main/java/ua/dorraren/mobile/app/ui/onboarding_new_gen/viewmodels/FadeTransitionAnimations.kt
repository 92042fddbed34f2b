package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import l2.c_2

import ua.dorraren.mobile.app.pbu.R

object FadeTransitionAnimations : (c_2) -> Unit{
    override fun invoke(builder: c_2) {
        builder.apply {
            // a and c share fade_in, b and d share fade_out.
            a = R.anim.fade_in
            b = R.anim.fade_out
            c = R.anim.fade_in
            d = R.anim.fade_out
        }
    }

}
