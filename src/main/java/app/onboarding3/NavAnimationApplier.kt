package app.onboarding3

import l2.x_2

object NavAnimationApplier : (x_2) -> Unit {
    override fun invoke(builder: x_2) {
        // Delegates to NavAnimationConfigurer so every caller gets the same fade setup.
        builder.a(NavAnimationConfigurer)
    }
}
