/*
 * A fragment shown while a payment is being executed. It displays a title, a header and a
 * description taken from its arguments, and sends back presses to the navigation action from those
 * arguments. The back callback is created in onCreate, attached again to the view lifecycle in
 * onViewCreated and removed in onDestroyView. onCreate must run before onViewCreated, because args
 * and the callback are lateinit. Each onStart with a live view cancels the pending job of a view
 * model shared across the payment-flow navigation graph.
 */
package ua.dorraren.mobile.app.ui.payment_flow.checkout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.payment.fragments.BasePaymentExecuteWaitingFragment
import app.ui.binding2.PaymentExecuteWaitingBinding
import app.pager.getStringOrNull
import app.pager.setDebouncedClickListener
import app.pager.setTextResOrHide
import app.onboarding3.applyTopPadding
import app.logging.Logger2.Companion.forest
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.NavigationHelper
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class PaymentExecuteWaitingFragment : BasePaymentExecuteWaitingFragment(R.layout.fragment_payment_execute_waiting) {

    private val binding by ViewBindingProperty(PaymentExecuteWaitingBinding::class.java, this)
    /**
     * Scoped to the payment-flow navigation graph, so this is the same instance the other screens
     * in that graph use.
     */
    private val viewModel: PaymentCheckoutViewModel by hiltNavGraphViewModels(R.id.nav_graph_payment_flow)
    lateinit var args: WaitingArgs
    private lateinit var backPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = WaitingArgs.fromBundle(arguments)

        // Registered against the fragment's own lifecycle. Back presses run navigation with
        // args.action, which is null when the arguments carry none.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            NavigationHelper.navigate(this@PaymentExecuteWaitingFragment, args.action)
        }
        backPressedCallback.isEnabled = true
    }

    override fun onDestroyView() {
        backPressedCallback.isEnabled = false
        // remove() drops the callback from every registration, including the fragment-lifecycle
        // one made in onCreate. A later onViewCreated adds it back with the new view lifecycle.
        backPressedCallback.remove()

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Without a binding the view is not available, and the job is left uncancelled.
        if (binding == null) {
            forest.warn(toString() + StringDecoder.decode(25742))
            return
        }

        viewModel.cancelPendingJob()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Enabled again because onDestroyView disabled it. Tying it to viewLifecycleOwner removes
        // it automatically when the view is destroyed.
        backPressedCallback.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        applyTopPadding(binding)

        val currentBinding = binding

        if (currentBinding == null) {
            forest.warn(toString() + StringDecoder.decode(25744))
            return
        }

        val context = currentBinding.root.context

        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)

        // The toolbar title is replaced only when a string comes back. Otherwise the toolbar keeps
        // its existing title.
        context.getStringOrNull(args.titleRes)?.run {
            currentBinding.toolbar.title = this
        }

        currentBinding.headerTextView.setTextResOrHide(args.messageRes)
        currentBinding.descriptionTextView.setTextResOrHide(args.buttonTextRes)

        currentBinding.buttonClose.setDebouncedClickListener(
            listener = OpenSuccessOnClick(this)
        )
    }

    /**
     * Resource ids are nullable, but with a non-null bundle fromBundle always fills them, using 0
     * for absent keys.
     */
    data class WaitingArgs(
        val titleRes: Int? = null,
        val messageRes: Int? = null,
        val buttonTextRes: Int? = null,
        val action: NavigationAction? = null
    ) {

        @Suppress("DEPRECATION")
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle?): WaitingArgs {
                // getInt with default 0 means an absent key gives 0, not null. The value is null
                // only when the whole bundle is null.
                val titleRes = bundle?.getInt(StringDecoder.decode(5771), 0)
                val messageRes = bundle?.getInt(StringDecoder.decode(5772), 0)
                val buttonTextRes = bundle?.getInt(StringDecoder.decode(5773), 0)
                // Same API-level split as the other argument parsers. The action is null when the
                // key is missing or holds a different type.
                val action = bundle?.let {
                    val key = StringDecoder.decode(5774)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getParcelable(key, NavigationAction::class.java)
                    else
                        it.getParcelable<Parcelable>(key) as? NavigationAction
                }

                return WaitingArgs(
                    titleRes = titleRes,
                    messageRes = messageRes,
                    buttonTextRes = buttonTextRes,
                    action = action
                )
            }
        }
    }
}
