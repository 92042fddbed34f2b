package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import l2.c_2

import ua.dorraren.mobile.app.pbu.R

/**
 * Same four slide resources, in the same order, as SlideTransitionAnimationsA.
 */
object SlideTransitionAnimationsB : (c_2) -> Unit {
    override fun invoke(builder: c_2) {
        builder.apply {
            a = R.anim.slide_in_right
            b = R.anim.slide_out_left
            c = R.anim.slide_in_left
            d = R.anim.slide_out_right
        }
    }
}
