package lanverio

import androidx.core.view.isVisible
import kotlin.jvm.internal.FunctionReferenceImpl
import app.logging.Logger2
import ua.dorraren.mobile.app.ui.base.LoaderMode
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardFragment

/**
 * A function reference bound to an EnterOtherCardFragment that shows or hides its loader overlay
 * from LoaderMode updates, or only logs a warning when the binding is absent.
 */
class EnterOtherCardLoaderObserver(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EnterOtherCardFragment::class.java,strings.StringDecoder.decode(8979) , strings.StringDecoder.decode(8980), 0),
    Function1<LoaderMode?, Any?> {

    override fun invoke(loaderMode: LoaderMode?) {
        val fragment = boundReceiver as EnterOtherCardFragment
        val binding = fragment.binding
        if (binding == null) {
            Logger2.warn(fragment.toString() + strings.StringDecoder.decode(8981))
            return
        }

        // A null mode is treated as not showing, which hides the overlay.
        binding.loaderLayout.isVisible = loaderMode?.showing ?: false
    }
}
