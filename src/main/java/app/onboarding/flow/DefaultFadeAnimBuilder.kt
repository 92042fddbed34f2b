/*
 * Installs FadeAnimBuilder as the navigation animation, since the private slideAnim flag is always
 * true.
 */
package app.onboarding.flow

import androidx.navigation.NavOptionsBuilder

class DefaultFadeAnimBuilder() : (NavOptionsBuilder)-> Unit {
    private val slideAnim: Boolean = true

    override fun invoke(builder: NavOptionsBuilder) {
        builder.apply {
            anim(if (slideAnim) FadeAnimBuilder else SlideInOutAnimBuilderAlt)
        }
    }
}
