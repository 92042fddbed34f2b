package app.onboarding.flow

import l2.c_2
import ua.dorraren.mobile.app.pbu.R

/**
 * Same four slide resources as SlideAnimBuilderAlt and SlideAnimBuilderBeta.
 */
internal object SlideAnimBuilder : ((c_2) -> Unit)  {
    override fun invoke(p1: c_2) {
        p1.apply {
            a = R.anim.slide_in_right
            b = R.anim.slide_out_left
            c = R.anim.slide_in_left
            d = R.anim.slide_out_right
        }
    }
}
