/*
 * Shows the card lock welcome screen and starts the block on confirmation. Arguments are parsed
 * from the fragment's bundle in onCreate, before any view callback reads them. onViewCreated
 * starts error observation, wires the toolbar back action and sets the OK button to launch
 * CardBlockCoroutine in the view model's scope. The coroutine receives the instrument, this
 * fragment and the navigation id of the origin tab.
 */
package ua.dorraren.mobile.app.ui.card_lock_unlock

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.cardlock.CardBlockCoroutine
import app.cardlock.HiltFragment
import app.logging.Logger
import app.onboarding3.applyTopPadding
import app.pager.setDebouncedClickListener
import app.ui.binding2.CardLockWelcomeBinding
import common.OriginScreen as Tab
import app.ui.util.hideKeyboard
import kotlinx.coroutines.launch
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class CardLockWelcomeFragment : HiltFragment(R.layout.fragment_card_lock_unlock_lock_welcome) {

    private val binding by ViewBindingProperty(CardLockWelcomeBinding::class.java, this)
    private val viewModel: CardLockUnlockViewModel by viewModels()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var args: WelcomeArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = WelcomeArgs.fromBundle(arguments)
    }

    override fun onResume() {
        // The keyboard is hidden every time the screen resumes, not only on first display.
        hideKeyboard()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)
        // If the binding is null, no listeners are set and only a warning is logged.
        binding?.run {
            // Errors are observed with the view's lifecycle owner, so observation ends when the
            // view is destroyed.
            viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            buttonOk.setDebouncedClickListener {
                // Without an instrument the tap is ignored and nothing is launched.
                val instrument = args.instrument ?: return@setDebouncedClickListener
                // MAINSCREEN gives tab_home, WALLET gives wallet, and any other or null tab gives
                // 0.
                val source = when (args.tab) {
                    Tab.MAINSCREEN -> R.id.tab_home
                    Tab.WALLET -> R.id.wallet
                    else -> 0
                }

                viewModel.viewModelScope.launch(
                    block = CardBlockCoroutine(viewModel, instrument, this@CardLockWelcomeFragment, source)
                )
            }
        } ?: Logger.w("$this" + strings.StringDecoder.decode(14082))
    }

    /**
     * Both fields default to null, so a missing bundle gives empty arguments instead of an error.
     */
    data class WelcomeArgs(
        val instrument: Instrument? = null,
        val tab: Tab? = null,
    ) {
        companion object WelcomeArgsFactory {
            fun fromBundle(bundle: Bundle?): WelcomeArgs {
                val instrument: Instrument? = if (bundle != null) {
                    // The typed getParcelable overload needs API 33. Older versions use the
                    // untyped call with a safe cast, so a value of the wrong type becomes null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(strings.StringDecoder.decode(6559), Instrument::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(strings.StringDecoder.decode(6559)) as? Instrument
                    }
                } else {
                    null
                }
                val tab: Tab? = if (bundle != null) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Same version split as for the instrument, using getSerializable; a wrong
                        // type also becomes null.
                        bundle.getSerializable(strings.StringDecoder.decode(6560), Tab::class.java)
                    } else {
                        bundle.getSerializable(strings.StringDecoder.decode(6560)) as? Tab
                    }
                } else {
                    null
                }
                return WelcomeArgs(instrument, tab)
            }
        }
    }
}
