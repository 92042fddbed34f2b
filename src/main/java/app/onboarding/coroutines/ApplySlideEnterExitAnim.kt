/*
 * Navigation options lambda that applies the SlideEnterExitAnim slide animations.
 */
package app.onboarding.coroutines

import androidx.navigation.NavOptionsBuilder

val ApplySlideEnterExitAnim: NavOptionsBuilder.() -> Unit = { this.anim(SlideEnterExitAnim) }
