/*
 * Shows or hides the card dialog's loader overlay as LoaderMode updates arrive. It works as a
 * function reference bound to an EnterOtherCardDialogFragment, and when the fragment has no
 * binding it only logs a warning.
 */
package lanverio

import androidx.core.view.isVisible
import kotlin.jvm.internal.FunctionReferenceImpl
import app.logging.Logger2
import ua.dorraren.mobile.app.ui.base.LoaderMode
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardDialogFragment

class EnterOtherCardDialogLoaderObserver(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EnterOtherCardDialogFragment::class.java,strings.StringDecoder.decode(9075) , strings.StringDecoder.decode(9076), 0),
    Function1<LoaderMode?, Any?> {

    override fun invoke(loaderMode: LoaderMode?) {
        val fragment = boundReceiver as EnterOtherCardDialogFragment
        val binding = fragment.binding
        if (binding == null) {
            Logger2.warn(fragment.toString() + strings.StringDecoder.decode(9077))
            return
        }

        // A null mode counts as not showing, so the overlay is hidden.
        binding.loaderLayout.isVisible = loaderMode?.showing ?: false
    }
}
