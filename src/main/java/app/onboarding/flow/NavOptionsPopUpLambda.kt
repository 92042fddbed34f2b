/*
 * Applies the animations that FadeAnimBuilder sets to the navigation options being built.
 */
package app.onboarding.flow

import androidx.navigation.NavOptionsBuilder

object NavAnimOptions : ((NavOptionsBuilder) -> Unit)  {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.apply {
            this.anim(FadeAnimBuilder)
        }
    }
}
