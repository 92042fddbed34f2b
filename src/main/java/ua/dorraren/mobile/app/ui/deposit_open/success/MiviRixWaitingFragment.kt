/*
 * Shows the waiting screen of the deposit-opening flow and reacts to the flow's view model, which
 * is shared by every screen in the deposit-open navigation graph. Arguments are read from the
 * fragment bundle in onCreate, before any other method uses them. The back button and the close
 * button both navigate with the action passed in the arguments, while a close event from the view
 * model switches to the deposits tab. Waiting-state updates are handed to MiviRixStateAction, and
 * the view model's loader is hidden when the screen starts with a view in place.
 */
package ua.dorraren.mobile.app.ui.deposit_open.success

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.ui.binding2.MiviRixWaitingBinding
import app.talvebex.MiviRixStateAction
import app.talvebex.MiviRixWaitingBaseFragment
import app.talvebex.NavigateToDepositsTab
import app.arch.event.EventObserver
import app.logging.Logger2
import app.onboarding3.applyTopPadding
import app.pager.AppViewUtils
import app.pager.setDebouncedClickListener
import app.ui.state.SwitchObserver
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.NavigationHelper
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class MiviRixWaitingFragment : MiviRixWaitingBaseFragment(R.layout.fragment_deposit_open_waiting) {
    val binding: MiviRixWaitingBinding? by ViewBindingProperty(MiviRixWaitingBinding::class.java, this)
    private val viewModel: MiviRixViewModel by hiltNavGraphViewModels(R.id.nav_graph_deposit_open)
    /**
     * Created in onCreate and used again by onViewCreated and onDestroyView; it is disabled and
     * detached whenever the view is destroyed.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback
    lateinit var args: WaitingArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = WaitingArgs.WaitingArgsFactory.fromBundle(arguments)

        val activity = requireActivity()

        // Registered against the fragment lifecycle; onViewCreated registers the same callback
        // again for each new view.
        backPressedCallback = activity.onBackPressedDispatcher.addCallback(this) {
            NavigationHelper.navigate(this@MiviRixWaitingFragment, args.navigationAction)
        }
        backPressedCallback.isEnabled = true
    }

    /**
     * super.onStart always runs; viewModel.hideLoader runs only once a binding exists, otherwise a
     * log entry is made instead.
     */
    override fun onStart() {
        super.onStart()
        val b = binding
        if (b == null) {
            Logger2.forest.log(this.toString() + StringDecoder.decode(26440))
        } else {
            viewModel.hideLoader()
        }
    }

    override fun onDestroyView() {
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needed after each view recreation because onDestroyView detached the callback from the
        // dispatcher.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        backPressedCallback.isEnabled = true
        applyTopPadding(binding)
        val binding1 = binding
        // Without a binding the method stops after logging, so no observers or click listener are
        // set up for this view.
        if (binding1 == null) {
            Logger2.forest.log(this.toString() + StringDecoder.decode(26442))
            return
        }
        val context = binding1.rootView.context

        viewModel.observe(requireActivity(), viewLifecycleOwner)

        AppViewUtils.getStringOrNull(context, args.titleRes)?.let {
            binding1.toolbar.title = it
        }

        // Both observers use viewLifecycleOwner, so they stop with the view and are not stacked
        // when the view is recreated.
        viewModel.waitingState.observe(viewLifecycleOwner, SwitchObserver(6) { MiviRixStateAction(this).invoke(it as MiviRixViewModel.WaitingState) })
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver(NavigateToDepositsTab(this)))

        binding1.buttonClose.setDebouncedClickListener {
            NavigationHelper.navigate(this, args.navigationAction)
        }
    }

    data class WaitingArgs(
        val titleRes: Int? = null,
        val subtitleRes: Int? = null,
        val messageRes: Int? = null,
        val buttonRes: Int? = null,
        val iconRes: Int? = null,
        val navigationAction: NavigationAction? = null,
    ) {
        object WaitingArgsFactory {
            /**
             * A null bundle gives null for every field, while a bundle that lacks a resource key
             * gives 0 for that field.
             */
            fun fromBundle(bundle: Bundle?): WaitingArgs {
                return WaitingArgs(
                    titleRes = bundle?.getInt(StringDecoder.decode(32645), 0),
                    subtitleRes = bundle?.getInt(StringDecoder.decode(23933), 0),
                    messageRes = bundle?.getInt(StringDecoder.decode(23934), 0),
                    buttonRes = bundle?.getInt(StringDecoder.decode(23935), 0),
                    iconRes = bundle?.getInt(StringDecoder.decode(23936), 0),
                    navigationAction = bundle?.let {
                        // From API 33 the typed lookup is used; older releases read any
                        // Parcelable, and a value of another type becomes null through the safe
                        // cast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelable(StringDecoder.decode(32650), NavigationAction::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<Parcelable>(StringDecoder.decode(32650)) as? NavigationAction
                        }
                    },
                )
            }
        }
    }
}
