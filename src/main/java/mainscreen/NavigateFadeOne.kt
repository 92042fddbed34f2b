/*
 * Gives navOptions the all-fade animations of FadeAnimOptionsOne, used for deposit deep links.
 */
package mainscreen

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavOptionsBuilder

object NavigateFadeOne : Lambda<Unit>(1), Function1<NavOptionsBuilder, Unit>{
    override fun invoke(x: NavOptionsBuilder){
        x.anim(FadeAnimOptionsOne)
    }
}
