package app.onboarding.flow

class FadeOrSlideSelectorA : Function1<l2.x_2, Unit> {
    private val useFade = true
    override fun invoke(builder: l2.x_2) {
        // useFade is fixed to true, so FadeEnterExitSpec is always passed.
        builder.a(if (useFade) FadeEnterExitSpec else SlideEnterExitSpec)
    }
}
