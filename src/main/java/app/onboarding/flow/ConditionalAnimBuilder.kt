package app.onboarding.flow

import l2.x_2

/**
 * When slideAnim is true, FadeAnimOptionsAlt is applied; when false, SlideInOutAnimBuilder is.
 */
class ConditionalAnimBuilder(private val slideAnim: Boolean) : (x_2) -> Unit {
    override fun invoke(builder: x_2) {
        builder.apply {
            a(if (slideAnim) FadeAnimOptionsAlt else SlideInOutAnimBuilder)
        }
    }
}
