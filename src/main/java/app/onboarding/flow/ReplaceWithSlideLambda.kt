package app.onboarding.flow

/**
 * Always passes SlideInOutSpec, so there is no fade choice here.
 */
object ReplaceWithSlideLambda : Function1<l2.x_2, Unit> {
    override fun invoke(builder: l2.x_2) { builder.a(SlideInOutSpec) }
}
