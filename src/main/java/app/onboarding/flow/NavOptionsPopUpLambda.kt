package app.onboarding.flow

import l2.x_2

/**
 * Stateless object, so one instance can serve every navigation call.
 */
object NavAnimOptions : ((x_2) -> Unit)  {
    override fun invoke(builder: x_2) {
        builder.apply {
            this.a(NavAnimBuilder)
        }
    }
}
