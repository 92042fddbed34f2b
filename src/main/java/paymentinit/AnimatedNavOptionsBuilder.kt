/*
 * Builds navigation options that apply the shared slide animations.
 */
package paymentinit

import androidx.navigation.NavOptionsBuilder

val AnimatedNavOptionsBuilder = { navOptionsBuilder: NavOptionsBuilder ->
    navOptionsBuilder.anim(SlideAnimationsConfigurer)
}
