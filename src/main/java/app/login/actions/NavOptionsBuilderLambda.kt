/*
 * Navigation options that apply the slide animations from SlideAnimationConfigurator.
 */
package app.login.actions

import androidx.navigation.NavOptionsBuilder

object NavOptionsBuilderLambda : (NavOptionsBuilder) -> Unit {
    override fun invoke(value: NavOptionsBuilder) {
        value.anim(SlideAnimationConfigurator)
    }
}
