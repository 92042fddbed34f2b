package mainscreen

import functions.LambdaBase
import androidx.navigation.NavOptionsBuilder

object NavigateFadeTwo : LambdaBase(1), Function1<NavOptionsBuilder, Unit>{
    /**
     * Applies the FadeAnimOptionsTwo fade settings to the options being built.
     */
    override fun invoke(x: NavOptionsBuilder){
        x.a(FadeAnimOptionsTwo)
    }
}
