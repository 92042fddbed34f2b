package mainscreen

import functions.LambdaBase
import androidx.navigation.AnimBuilder
import ua.dorraren.mobile.app.pbu.R

object FadeAnimOptionsOne : LambdaBase(1), Function1<AnimBuilder, Unit>{
    /**
     * All four slots fade: a and c fade in, b and d fade out.
     */
    override fun invoke(c: AnimBuilder){
        c.a = R.anim.fade_in
        c.b = R.anim.fade_out
        c.c = R.anim.fade_in
        c.d = R.anim.fade_out
    }
}
