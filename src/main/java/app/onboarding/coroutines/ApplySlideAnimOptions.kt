/*
 * Navigation options lambda that applies the SlideAnimOptions slide animations.
 */
package app.onboarding.coroutines

import androidx.navigation.NavOptionsBuilder

val ApplySlideAnimOptions: NavOptionsBuilder.() -> Unit = { this.anim(SlideAnimOptions) }
