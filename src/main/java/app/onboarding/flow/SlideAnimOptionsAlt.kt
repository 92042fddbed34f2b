package app.onboarding.flow

import l2.x_2

/**
 * Used for the tech-error restart navigation in checkCardMakeProgress.
 */
internal object SlideAnimOptionsAlt : ((x_2) -> Unit)  {
    override fun invoke(p1: x_2) {
        p1.apply {
            a(SlideAnimBuilderAlt)
        }
    }
}
