/*
 * Picks per instance between FadeAnimBuilder2 and SlideAnimBuilderBeta when building navigation
 * options.
 */
package app.onboarding.flow

import androidx.navigation.NavOptionsBuilder

internal class FadeOrSlideAnimOptions(private val isFade: Boolean): ((NavOptionsBuilder) -> Unit)  {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.apply {
            anim(if (isFade) FadeAnimBuilder2 else SlideAnimBuilderBeta)
        }
    }
}
