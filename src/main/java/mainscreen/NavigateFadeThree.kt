/*
 * Gives navOptions the all-fade animations of FadeAnimOptionsThree.
 */
package mainscreen

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavOptionsBuilder

object NavigateFadeThree : Lambda<Unit>(1), Function1<NavOptionsBuilder, Unit>{
    override fun invoke(x: NavOptionsBuilder){
        x.anim(FadeAnimOptionsThree)
    }
}
