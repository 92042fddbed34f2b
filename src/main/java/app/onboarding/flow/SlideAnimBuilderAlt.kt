package app.onboarding.flow

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

/**
 * Values identical to SlideAnimBuilder; used through SlideAnimOptionsAlt.
 */
internal object SlideAnimBuilderAlt : ((AnimBuilder) -> Unit)  {
    override fun invoke(p1: AnimBuilder) {
        p1.apply {
            a = R.anim.slide_in_right
            b = R.anim.slide_out_left
            c = R.anim.slide_in_left
            d = R.anim.slide_out_right
        }
    }
}
