package mainscreen

import functions.LambdaBase
import l2.x_2

object NavigateFadeOne : LambdaBase(1), Function1<x_2, Unit>{
    /**
     * Applies the FadeAnimOptionsOne fade settings to the options being built.
     */
    override fun invoke(x: x_2){
        x.a(FadeAnimOptionsOne)
    }
}
