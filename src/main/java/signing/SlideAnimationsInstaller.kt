/*
 * Applies the slide animations from SlideAnimationOptions to a navigation options builder.
 */
package signing

import androidx.navigation.NavOptionsBuilder

object  SlideAnimationsInstaller: Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.anim(SlideAnimationOptions)
    }
}
