package app.onboarding.flow

import l2.x_2

/**
 * Fixed at construction: true picks FadeAnimBuilder2, false SlideAnimBuilderBeta.
 */
internal class FadeOrSlideAnimOptions(private val isFade: Boolean): ((x_2) -> Unit)  {
    override fun invoke(p1: x_2) {
        p1.apply {
            a(if (isFade) FadeAnimBuilder2 else SlideAnimBuilderBeta)
        }
    }
}
