package app.onboarding.flow

import l2.x_2

/**
 * Stateless singleton whose only step passes SlideAnimBuilder.
 */
internal object SlideAnimOptions : ((x_2) -> Unit)  {
    override fun invoke(p1: x_2) {
        p1.apply {
            a(SlideAnimBuilder)
        }
    }
}
