/*
 * Shows one utility biller's details and a contract-number field, then hands searching and bill
 * creation to helper listeners. Biller data arrives through the arguments bundle, is parsed by
 * Args.fromBundle, and fills the option item, input title, hint, length limit, input type and
 * icon. The view model is shared across the payment-utility navigation graph, and its failure and
 * createBillData streams are observed here for the view's lifetime. onDestroyView clears failure
 * so the shared model does not keep a stale error.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.arch.event.EventObserver
import app.logging.Logger2
import app.onboarding3.applyTopPadding
import app.pager.setEditTextMaxLength
import app.pager.setDebouncedClickListener
import app.pager.setDrawableRes
import app.ui.binding2.PaymentsCompanyDetailsBinding
import app.ui.payments.BillResultHandler
import app.ui.payments.BillerDetailsNavigator
import app.ui.payments.ContractNumberWatcher
import app.ui.payments.PaymentBillerIconTarget
import app.ui.payments.PaymentUtilityCompanyDetailsHiltFragment
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.payment.utility.ContractNumberType
import ua.dorraren.mobile.app.data.network.model.payment.utility.PaymentBillerFullData
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

@AndroidEntryPoint
class PaymentUtilityCompanyDetailsFragment : PaymentUtilityCompanyDetailsHiltFragment(R.layout.fragment_payments_company_details) {
    internal lateinit var args: Args
    /**
     * Scoped to the nav graph rather than this fragment, so other destinations in that graph see
     * the same instance and data while the graph stays on the back stack.
     */
    internal val viewModel: PaymentUtilityViewModel by hiltNavGraphViewModels(R.id.nav_graph_payment_utility)
    /**
     * Nullable, so every use checks it before touching views.
     */
    internal val binding: PaymentsCompanyDetailsBinding? by ViewBindingProperty(PaymentsCompanyDetailsBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTopPadding(binding)

        val rootBinding = binding
        val bindingNullMessage = StringDecoder.decode(22838)
        // Returning here skips all observers and leaves args unassigned, so reading args
        // afterwards would throw UninitializedPropertyAccessException.
        if (rootBinding == null) {
            Logger2.d("${this}$bindingNullMessage")
            return
        }

        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
        rootBinding.toolbar.run {
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
        // failure keeps its last value, so a newly created view gets the current error at once;
        // onDestroyView resets it to null for that reason.
        viewModel.failure.observe(viewLifecycleOwner, Observer(BillResultHandler(this)))

        // A null bundle or a missing or mismatched parcelable gives Args(null), and the whole
        // biller block below is skipped.
        args = Args.fromBundle(arguments)
        args.billerData?.also { billerData ->
            val detailsBinding = binding
            if (detailsBinding == null) {
                Logger2.d("${this}$bindingNullMessage")
            } else {
                detailsBinding.paymentsUtilityOptionItemView.apply {
                    setChevronVisible(false)
                    title = billerData.name
                    subtitle = billerData.billerType?.getNameOrNull(this@PaymentUtilityCompanyDetailsFragment.context)
                }
                detailsBinding.tvInputTitle.text = billerData.contractNumberTitle
                detailsBinding.customerNameTextSearch.run {
                    hint = billerData.contractNumberHint
                    // A size of 12, for example, limits the field to 12 characters.
                    billerData.contractNumberSize?.let { setEditTextMaxLength(it.toInt()) }
                    addTextChangedListener(ContractNumberWatcher(billerData, detailsBinding, this@PaymentUtilityCompanyDetailsFragment))
                    // The watcher is added before the restored value is set, so it also runs for
                    // that value.
                    billerData.contractNumberLastValue?.let { setText(it) }
                    // Only NUMERIC gets a number keyboard; any other type, null included, falls
                    // back to plain text.
                    inputType = when (billerData.contractNumberType) {
                        ContractNumberType.NUMERIC -> InputType.TYPE_CLASS_NUMBER
                        else -> InputType.TYPE_CLASS_TEXT
                    }
                }

                // Glide shows the default biller drawable while loading and on error; without a
                // path, the default is set directly.
                if (billerData.imagePath != null) {
                    Glide.with(requireContext())
                        .load(billerData.imagePath ?: StringDecoder.decode(22844))
                        .placeholder(R.drawable.ic_utility_biller_default)
                        .fallback(R.drawable.ic_utility_biller_default)
                        .error(R.drawable.ic_utility_biller_default)
                        .centerCrop()
                        .listener(PaymentBillerIconTarget(billerData))
                        .into(detailsBinding.paymentsUtilityOptionItemView.icon)
                } else {
                    detailsBinding.paymentsUtilityOptionItemView.icon.setDrawableRes(R.drawable.ic_utility_biller_default)
                }
            }
        }
        rootBinding.buttonBillerDetails.setDebouncedClickListener(BillerDetailsNavigator(this))
        // Both buttons use debounced listeners so rapid repeated taps are not all handled.
        rootBinding.buttonNext.setDebouncedClickListener(CompanyDetailsSearchHandler(this, rootBinding))
        viewModel.createBillData.observe(viewLifecycleOwner, EventObserver(CreateBillNavigator(this, rootBinding)))

        // Focus the contract number field and open the soft keyboard
        context?.run {
            rootBinding.customerNameTextSearch.apply {
                requestFocus()
                requestFocusFromTouch()
            }
            // The service's name is hidden behind the decoder; the service is the one of the type it is cast to.
            getSystemService(InputMethodManager::class.java).showSoftInput(
                rootBinding.customerNameTextSearch,
                InputMethodManager.SHOW_IMPLICIT,
            )
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the view model no longer holds this screen's error when the view
        // is rebuilt or another screen in the graph observes it.
        viewModel.failure.value = null
        super.onDestroyView()
    }

    @Parcelize
    data class Args(val billerData: PaymentBillerFullData? = null) : Parcelable {
        companion object {
            fun fromBundle(bundle: Bundle?): Args {
                var billerData: PaymentBillerFullData? = null
                if (bundle != null) {
                    val key = StringDecoder.decode(24364)
                    // API 33 and later take the typed getParcelable; older versions read an
                    // untyped parcelable and safe-cast it, so any other type becomes null.
                    billerData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(key, PaymentBillerFullData::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? PaymentBillerFullData
                    }
                }
                return Args(billerData)
            }
        }
    }
}
