package app.onboarding.flow

import androidx.navigation.NavOptionsBuilder

/**
 * When slideAnim is true, FadeAnimOptionsAlt is applied; when false, SlideInOutAnimBuilder is.
 */
class ConditionalAnimBuilder(private val slideAnim: Boolean) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.apply {
            a(if (slideAnim) FadeAnimOptionsAlt else SlideInOutAnimBuilder)
        }
    }
}
