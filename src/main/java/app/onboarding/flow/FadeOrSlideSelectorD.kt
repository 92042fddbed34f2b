package app.onboarding.flow

/**
 * The choice is fixed when the object is built; false selects SlideInOutSpecB.
 */
class FadeOrSlideSelectorD(private val useFade: Boolean) : Function1<l2.x_2, Unit> {
    override fun invoke(builder: l2.x_2) {
        builder.a(if (useFade) FadeInOutSpecAlt else SlideInOutSpecB)
    }
}
