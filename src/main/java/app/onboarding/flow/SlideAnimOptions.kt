/*
 * Applies SlideAnimBuilder's four slide resources to a navigation options builder.
 */
package app.onboarding.flow

import androidx.navigation.NavOptionsBuilder

internal object SlideAnimOptions : ((NavOptionsBuilder) -> Unit)  {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.apply {
            anim(SlideAnimBuilder)
        }
    }
}
