/*
 * Applies FadeEnterExitSpec to navigation options because useFade is fixed true;
 * SlideEnterExitSpec applies only when it is false.
 */
package app.onboarding.flow

class FadeOrSlideSelectorA : Function1<androidx.navigation.NavOptionsBuilder, Unit> {
    private val useFade = true
    override fun invoke(builder: androidx.navigation.NavOptionsBuilder) {
        builder.anim(if (useFade) FadeEnterExitSpec else SlideEnterExitSpec)
    }
}
