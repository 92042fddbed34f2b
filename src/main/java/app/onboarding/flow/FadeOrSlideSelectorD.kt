/*
 * Uses the constructor flag to pick the animation for navigation options: FadeInOutSpecAlt when
 * true, SlideInOutSpecB when false.
 */
package app.onboarding.flow

class FadeOrSlideSelectorD(private val useFade: Boolean) : Function1<androidx.navigation.NavOptionsBuilder, Unit> {
    override fun invoke(builder: androidx.navigation.NavOptionsBuilder) {
        builder.anim(if (useFade) FadeInOutSpecAlt else SlideInOutSpecB)
    }
}
