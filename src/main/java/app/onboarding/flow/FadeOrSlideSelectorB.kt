/*
 * Applies FadeInOutSpec to navigation options because useFade is fixed true; SlideInOutSpecAlt
 * applies only when it is false.
 */
package app.onboarding.flow

class FadeOrSlideSelectorB : Function1<androidx.navigation.NavOptionsBuilder, Unit> {
    private val useFade = true
    override fun invoke(builder: androidx.navigation.NavOptionsBuilder) {
        builder.anim(if (useFade) FadeInOutSpec else SlideInOutSpecAlt)
    }
}
