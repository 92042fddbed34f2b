/*
 * Applies a loader mode to the loader layout of a PriteRoDialogFragment. The layout shows only
 * while the mode is showing. For non-dismissable modes it also gets the shaded, rounded
 * background.
 */
package pritero

import android.view.View
import app.logging.Logger2
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.LoaderMode
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoDialogFragment

//loading states
// A reference to the dialog's loader-state handling, bound to the dialog given.
class PassLoaderStateHandler(private val receiver: Any?) : Function1<LoaderMode?, Unit>{
    override fun invoke(mode: LoaderMode?){
        // The receiver must be a PriteRoDialogFragment, or this cast throws.
        val thiz = receiver as PriteRoDialogFragment
        val binding = thiz.binding
        if(binding == null){
            Logger2.forest.logWarning(thiz.toString() + StringDecoder.decode(3490))
        }else{
            val progressView = binding.loaderLayout
            if(mode != null){
                // A dismissable mode, or a fragment without a context, clears the background to
                // null. A null mode leaves the background as it was and hides the layout.
                val context = if(!mode.dismissable) thiz.context else null
                progressView.background = if(context != null) context.getDrawable(R.drawable.background_bottonsheet_shadow_top_rounded_corners_light_alpha_07) else null
            }
            progressView.visibility = if(mode != null && mode.showing) View.VISIBLE else View.GONE
        }
    }
}
