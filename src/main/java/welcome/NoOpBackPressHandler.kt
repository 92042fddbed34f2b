/*
 * Back-press callback action that does nothing with the callback it receives.
 */
package welcome

object NoOpBackPressHandler : (androidx.activity.OnBackPressedCallback) -> Unit {

    override fun invoke(it: androidx.activity.OnBackPressedCallback) {
        //NO-OP
    }
}
