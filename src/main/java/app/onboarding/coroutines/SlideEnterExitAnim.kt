package app.onboarding.coroutines

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

// Enter, exit, pop-enter and pop-exit slide animations
val SlideEnterExitAnim: AnimBuilder.() -> Unit = {
    this.enter = R.anim.slide_in_right
    this.exit = R.anim.slide_out_left
    this.popEnter = R.anim.slide_in_left
    this.popExit = R.anim.slide_out_right
}
