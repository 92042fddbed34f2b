package app.onboarding.flow

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

/**
 * Uses only two resources: fade_in for enter and popEnter, fade_out for exit and popExit.
 */
internal object FadeAnimBuilder2 : ((AnimBuilder) -> Unit)  {
    override fun invoke(builder: AnimBuilder) {
        builder.apply {
            this.enter = R.anim.fade_in
            this.exit = R.anim.fade_out
            this.popEnter = R.anim.fade_in
            this.popExit = R.anim.fade_out
        }
    }
}
