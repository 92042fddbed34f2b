package mainscreen

import functions.LambdaBase
import androidx.navigation.NavOptionsBuilder

object NavigateFadeOne : LambdaBase(1), Function1<NavOptionsBuilder, Unit>{
    /**
     * Applies the FadeAnimOptionsOne fade settings to the options being built.
     */
    override fun invoke(x: NavOptionsBuilder){
        x.a(FadeAnimOptionsOne)
    }
}
