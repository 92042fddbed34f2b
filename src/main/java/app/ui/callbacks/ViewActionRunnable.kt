/*
 * Runs one deferred UI action, chosen by an integer kind fixed at construction, on a target whose
 * type depends on that kind. Most kinds open the keyboard on a text field through showKeyboard.
 * The others start the refresh spinner, run a lambda, call a fragment method, start
 * auto-scrolling, fire adapter callbacks or clear a binding property. The caller must pair each
 * kind with a target of the matching type, because run casts without checking.
 */
package app.ui.callbacks

import app.ui.binding2.EnterPassBinding
import app.ui.binding2.FragmentMainscreenDepositsBinding
import app.ui.binding2.FragmentRegistryOtpNgBinding
import app.ui.binding2.MorePassChangePassNewBinding
import app.ui.binding2.MorePassChangePassNewNgBinding
import app.ui.binding2.OnboardingWaitingDiiaBinding
import app.ui.binding2.RegistryPrevAppPassBinding
import app.ixlaria.ContactsAdapter
import app.countries.CountryListAdapter
import app.ui.util.showKeyboard
import app.logging.Logger2
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryDeliverOfficesFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGEnterStreetNameDialogFragment
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountFragment
import ua.dorraren.mobile.app.ui.payment_flow.enter_recipient.EnterRecipientDialogFragment
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import ua.dorraren.mobile.app.ui.welcome.AutoScrollRecyclerView

/**
 * kind picks the branch in run: values 0 to 13 map to specific target types, and any other value,
 * negative ones included, falls to the final branch.
 */
class ViewActionRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {

    override fun run() {
        // Each branch casts target with as, so a mismatched kind and target throws
        // ClassCastException when the runnable executes, not when it is built.
        if (kind == 0) {
            val _binding = target as FragmentMainscreenDepositsBinding
            _binding.refreshLayout.setRefreshing(true)
        } else if (kind == 1) {
            val _binding2 = target as MorePassChangePassNewBinding
            _binding2.editTextPass.showKeyboard()
        } else if (kind == 2) {
            val _binding3 = target as MorePassChangePassNewNgBinding
            _binding3.passEditText.showKeyboard()
        } else if (kind == 3) {
            val func = target as Function0<Unit>
            func.invoke()
        } else if (kind == 4) {
            val instance = target as OnBoardingDeliveryDeliverOfficesFragment
            instance.searchOffices()
        } else if (kind == 5) {
            val _binding4 = target as EnterPassBinding
            _binding4.editTextPass.showKeyboard()
        } else if (kind == 6) {
            val dialog = target as OnboardingNGEnterStreetNameDialogFragment
            val _binding5 = dialog.binding
            // When the dialog's binding is null, the branch only logs a warning naming the dialog
            // and skips the keyboard; kind 9 does the same for the recipient dialog.
            if (_binding5 == null) {
                Logger2.forest.warn(dialog.toString() + StringDecoder.decode(9288))
            } else {
                Logger2.forest.debug(StringDecoder.decode(9289))
                _binding5.editTextStreetName.showKeyboard()
            }
        } else if (kind == 7) {
            val _binding6 = target as OnboardingWaitingDiiaBinding
            AutoScrollRecyclerView.startAutoScroll(_binding6.advertRecycler)
        } else if (kind == 8) {
            val fragment = target as EnterAmountFragment
            fragment.onReady()
        } else if (kind == 9) {
            val dialog2 = target as EnterRecipientDialogFragment
            val _binding7 = dialog2.binding
            if (_binding7 == null) {
                Logger2.forest.warn(dialog2.toString() + StringDecoder.decode(9288))
            } else {
                Logger2.forest.debug(StringDecoder.decode(9289))
                _binding7.recipientEditText.showKeyboard()
            }
        } else if (kind == 10) {
            val adapter = target as ContactsAdapter
            val toggleFn = adapter.onMyNumberToggle
            // The toggle gets true when the adapter holds at least one item and false when it is
            // empty; a null callback makes this a no-op.
            toggleFn?.invoke(!adapter.items.isEmpty())
        } else if (kind == 11) {
            val adapter2 = target as CountryListAdapter
            val showAllFn = adapter2.onShowAll
            showAllFn?.invoke()
        } else if (kind == 12) {
            // Logs a decoded prefix followed by the property name, then sets the property's
            // binding to null.
            val bp = target as ViewBindingProperty<*>
            val sb = StringBuilder(StringDecoder.decode(9294))
            val key = bp.propertyName
            sb.append(key)
            Logger2.forest.debug(sb.toString())
            bp.binding = null
        } else if (kind == 13) {
            val _binding8 = target as FragmentRegistryOtpNgBinding
            val otpView = _binding8.otpView
            otpView.showKeyboard()
        } else {
            val _binding9 = target as RegistryPrevAppPassBinding
            _binding9.passEditText.showKeyboard()
        }
    }
}
