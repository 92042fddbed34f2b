/*
 * Applies the slide enter, exit and back animations from SlideAnimationConfig to a navigation
 * options builder.
 */
package app.ui.payments

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation configuration with slide transitions.
 */
internal object AnimatedNavigationConfig : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.anim(SlideAnimationConfig)
    }
}
