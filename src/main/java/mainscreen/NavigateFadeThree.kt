package mainscreen

import functions.LambdaBase
import androidx.navigation.NavOptionsBuilder

object NavigateFadeThree : LambdaBase(1), Function1<NavOptionsBuilder, Unit>{
    /**
     * Applies the FadeAnimOptionsThree fade settings to the options being built.
     */
    override fun invoke(x: NavOptionsBuilder){
        x.a(FadeAnimOptionsThree)
    }
}
