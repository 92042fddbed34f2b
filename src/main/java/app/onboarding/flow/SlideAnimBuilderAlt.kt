/*
 * Assigns the same four slide resources as SlideAnimBuilder. SlideAnimOptionsAlt applies this set
 * to the restart-error navigation in checkCardMakeProgress.
 */
package app.onboarding.flow

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

internal object SlideAnimBuilderAlt : ((AnimBuilder) -> Unit)  {
    override fun invoke(p1: AnimBuilder) {
        p1.apply {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }
}
