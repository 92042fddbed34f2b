/*
 * Uses the constructor flag to pick the animation for navigation options: FadeEnterExitSpecB when
 * true, SlideEnterExitSpecB when false.
 */
package app.onboarding.flow

class FadeOrSlideSelectorE(private val useFade: Boolean) : Function1<androidx.navigation.NavOptionsBuilder, Unit> {
    override fun invoke(builder: androidx.navigation.NavOptionsBuilder) {
        builder.anim(if (useFade) FadeEnterExitSpecB else SlideEnterExitSpecB)
    }
}
