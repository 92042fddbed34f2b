package app.onboarding.flow

import androidx.navigation.NavOptionsBuilder

/**
 * Installs FadeAnimBuilder2 as the navigation animation when slideAnim is true and
 * SlideInOutAnimBuilder otherwise.
 */
class ConditionalAnimBuilder(private val slideAnim: Boolean) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.apply {
            anim(if (slideAnim) FadeAnimBuilder2 else SlideInOutAnimBuilder)
        }
    }
}
