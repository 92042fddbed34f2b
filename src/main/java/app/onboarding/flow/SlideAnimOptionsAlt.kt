/*
 * Applies SlideAnimBuilderAlt's resources. checkCardMakeProgress uses it for the restart-error
 * screen.
 */
package app.onboarding.flow

import androidx.navigation.NavOptionsBuilder

internal object SlideAnimOptionsAlt : ((NavOptionsBuilder) -> Unit)  {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.apply {
            anim(SlideAnimBuilderAlt)
        }
    }
}
