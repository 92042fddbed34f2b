package lanverio

import androidx.core.view.isVisible
import if_.j_2
import app.logging.Logger2
import ua.dorraren.mobile.app.ui.base.LoaderMode
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardDialogFragment

class EnterOtherCardDialogLoaderObserver(receiver: Any) :
    j_2(1, receiver, EnterOtherCardDialogFragment::class.java,StringDecoder.StringDecoder.decode(9075) , StringDecoder.StringDecoder.decode(9076)),
    Function1<LoaderMode?, Unit> {

    override fun invoke(loaderMode: LoaderMode?) {
        val fragment = b as EnterOtherCardDialogFragment
        val binding = fragment.binding
        // Without a binding there is no loader to toggle, so the update is skipped with a warning.
        if (binding == null) {
            Logger2.warn(fragment.toString() + StringDecoder.StringDecoder.decode(9077))
            return
        }

        // A null mode hides the loader, just like a mode that is not showing.
        binding.loaderLayout.isVisible = loaderMode?.showing ?: false
    }
}
