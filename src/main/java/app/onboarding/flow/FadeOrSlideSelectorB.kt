package app.onboarding.flow

class FadeOrSlideSelectorB : Function1<l2.x_2, Unit> {
    private val useFade = true
    override fun invoke(builder: l2.x_2) {
        // useFade is fixed to true, so FadeInOutSpec is always passed.
        builder.a(if (useFade) FadeInOutSpec else SlideInOutSpecAlt)
    }
}
