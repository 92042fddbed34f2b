/*
 * Applies FadeEnterExitSpecAlt to navigation options because useFade is fixed true;
 * SlideEnterExitSpecAlt applies only when it is false.
 */
package app.onboarding.flow

class FadeOrSlideSelectorC : Function1<androidx.navigation.NavOptionsBuilder, Unit> {
    private val useFade = true
    override fun invoke(builder: androidx.navigation.NavOptionsBuilder) {
        builder.anim(if (useFade) FadeEnterExitSpecAlt else SlideEnterExitSpecAlt)
    }
}
