package mainscreen

import functions.LambdaBase
import l2.x_2

object NavigateFadeTwo : LambdaBase(1), Function1<x_2, Unit>{
    /**
     * Applies the FadeAnimOptionsTwo fade settings to the options being built.
     */
    override fun invoke(x: x_2){
        x.a(FadeAnimOptionsTwo)
    }
}
