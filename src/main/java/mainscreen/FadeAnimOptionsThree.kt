package mainscreen

import kotlin.jvm.internal.Lambda
import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

object FadeAnimOptionsThree : Lambda<Unit>(1), Function1<AnimBuilder, Unit>{
    /**
     * All four slots fade: enter and popEnter fade in, exit and popExit fade out.
     */
    override fun invoke(c: AnimBuilder){
        c.enter = R.anim.fade_in
        c.exit = R.anim.fade_out
        c.popEnter = R.anim.fade_in
        c.popExit = R.anim.fade_out
    }
}
