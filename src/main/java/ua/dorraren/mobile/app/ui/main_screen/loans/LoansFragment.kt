/*
 * Inflates the loans screen layout and, once the view exists, only checks that its view binding
 * resolved, logging a decoded message after the fragment's string form when it did not.
 */
package ua.dorraren.mobile.app.ui.main_screen.loans

import android.os.Bundle
import android.view.View
import app.logging.Logger2
import app.ui.binding2.FragmentMainscreenLoansBinding
import app.ui.fragment.HiltFragment
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class LoansFragment : HiltFragment(R.layout.fragment_mainscreen_loans) {
    private val binding by ViewBindingProperty(FragmentMainscreenLoansBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (binding == null) {
            Logger2.forest.log("$this" + StringDecoder.decode(11273))
        }
    }
}
