/*
 * Shows the card limit switch-off screen: its arguments become a ScreenState, and that state's
 * limits seed the shared view model's DISABLE form. The view model's state LiveData decides
 * whether save is enabled. Term taps and save clicks go to separate listener classes that receive
 * this fragment. The term defaults to END_OF_DAY in both the switcher and the form.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.findNavController
import app.mirelix.MireLixSwitchOffFragmentBase
import app.pager.setDebouncedClickListener
import app.ui.binding2.CardsSettingsLimitsSwitchOffBinding
import app.onboarding3.applyTopPadding
import app.ui.util.hideKeyboard
import logging.Logger
import ua.dorraren.mobile.app.data.network.model.MireLixData
import ua.dorraren.mobile.app.data.network.model.MireLixExpiryType
import ua.dorraren.mobile.app.data.network.model.MireLixType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class MireLixSwitchOffFragment :
    MireLixSwitchOffFragmentBase(R.layout.fragment_cards_settings_limits_switch_off) {

    /**
     * The binding can be null, so onViewCreated checks it before doing any view setup.
     */
    val binding by ViewBindingProperty(CardsSettingsLimitsSwitchOffBinding::class.java, this)

    // Scoped to the card limits setup navigation graph.
    internal val viewModel: MireLixViewModel by hiltNavGraphViewModels(R.id.nav_graph_card_limits_setup)
    /**
     * Empty placeholder until onCreate replaces it from the arguments, so by the time
     * onViewCreated runs it holds the parsed values.
     */
    var state: ScreenState = ScreenState(null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        state = ScreenState.fromBundle(arguments)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the screen comes back from the back stack.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTopPadding(binding)

        // The local val allows a smart cast. Without a binding the screen logs and skips all
        // wiring, so no error or state observers are registered.
        val binding = this.binding
        if (binding == null) {
            Logger.log("$this${strings.StringDecoder.decode(14832)}")
            return
        }

        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)

        binding.toolbar.apply {
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        // state.limits is null when the arguments carried none, or when they held a Parcelable of
        // another type.
        viewModel.buildState(MireLixType.DISABLE, state.limits)

        // Reads the binding again on each emission. The button is enabled only while the view
        // model holds a non-null state.
        viewModel.state.observe(viewLifecycleOwner) { screenState ->
            this.binding?.saveButton?.isEnabled = screenState != null
        }

        binding.apply {
            termSwitcher.setTermType(MireLixExpiryType.END_OF_DAY)
            // The term shown is the form's term until another is tapped.
            viewModel.updateField(MireLixState.LimitField.TERM_TYPE, MireLixExpiryType.END_OF_DAY)

            // A term click stores the picked term in the form state (MireLixSwitchOffTermTypeListener).
            termSwitcher.setOnItemClickedListener(MireLixSwitchOffTermTypeListener(this@MireLixSwitchOffFragment))

            saveButton.setDebouncedClickListener(MireLixSwitchOffConfirmListener(this@MireLixSwitchOffFragment))
        }
    }

    data class ScreenState(val text: String? = null, val limits: MireLixData? = null) {

        override fun toString(): String =
            strings.StringDecoder.decode(37020) + text + strings.StringDecoder.decode(37021) + limits + ')'

        companion object {
            @Suppress("DEPRECATION")
            fun fromBundle(bundle: Bundle?): ScreenState {
                // A null bundle gives null limits. Below API 33, a Parcelable of another type
                // becomes null through the safe cast.
                val limits: MireLixData? = if (bundle != null) {
                    val key = strings.StringDecoder.decode(215)
                    // The typed lookup is only available from API 33 on.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, MireLixData::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? MireLixData
                    }
                } else {
                    null
                }
                // Null when the bundle or the key is missing.
                val text = bundle?.getString(strings.StringDecoder.decode(216))
                return ScreenState(text, limits)
            }
        }
    }
}
