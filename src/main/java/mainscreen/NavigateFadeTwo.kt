/*
 * Gives navOptions the all-fade animations of FadeAnimOptionsTwo, used for transaction pushes.
 */
package mainscreen

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavOptionsBuilder

object NavigateFadeTwo : Lambda<Unit>(1), Function1<NavOptionsBuilder, Unit>{
    override fun invoke(x: NavOptionsBuilder){
        x.anim(FadeAnimOptionsTwo)
    }
}
