package welcome

/**
 * Holds no state, so one shared instance serves every registration.
 */
object NoOpBackPressHandler : (androidx.activity.i_2) -> Unit {

    override fun invoke(it: androidx.activity.i_2) {
        //NO-OP
    }
}
