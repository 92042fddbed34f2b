package app.onboarding.coroutines

import l2.x_2

/**
 * Uses SlideAnimOptions, which sets the same four animations as SlideEnterExitAnim.
 */
val ApplySlideAnimOptions: x_2.() -> Unit = { this.a(SlideAnimOptions) }
