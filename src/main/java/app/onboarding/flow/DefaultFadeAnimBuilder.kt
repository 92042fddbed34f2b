package app.onboarding.flow

import l2.x_2

class DefaultFadeAnimBuilder() : (x_2)-> Unit {
    /**
     * Fixed at true, so every invocation applies FadeAnimBuilder.
     */
    private val slideAnim: Boolean = true

    override fun invoke(builder: x_2) {
        builder.apply {
            a(if (slideAnim) FadeAnimBuilder else SlideInOutAnimBuilderAlt)
        }
    }
}
