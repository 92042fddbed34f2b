/*
 * Applies SlideInOutSpec's slide animations to any navigation options builder it receives.
 */
package app.onboarding.flow

object ReplaceWithSlideLambda : Function1<androidx.navigation.NavOptionsBuilder, Unit> {
    override fun invoke(builder: androidx.navigation.NavOptionsBuilder) { builder.anim(SlideInOutSpec) }
}
