package app.onboarding.coroutines

import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

// Enter, exit, pop-enter and pop-exit slide animations
val SlideEnterExitAnim: AnimBuilder.() -> Unit = {
    this.a = R.anim.slide_in_right
    this.b = R.anim.slide_out_left
    this.c = R.anim.slide_in_left
    this.d = R.anim.slide_out_right
}
