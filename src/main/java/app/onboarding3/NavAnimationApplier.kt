/*
 * Navigation option hook that applies the fade animation set to a builder.
 */
package app.onboarding3

import androidx.navigation.NavOptionsBuilder

object NavAnimationApplier : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.anim(NavAnimationConfigurer)
    }
}
