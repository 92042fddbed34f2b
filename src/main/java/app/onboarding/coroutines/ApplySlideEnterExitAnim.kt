package app.onboarding.coroutines

import l2.x_2

/**
 * Uses SlideEnterExitAnim, which sets the same four animations as SlideAnimOptions.
 */
val ApplySlideEnterExitAnim: x_2.() -> Unit = { this.a(SlideEnterExitAnim) }
