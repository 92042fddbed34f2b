/*
 * Shows a read-only checkout summary before a deposit is opened. The view is built from an Args
 * value that onCreate reads from the fragment arguments. onViewCreated fills the toolbar, the
 * product card and the term, rate and option rows from the optional CheckoutInfo, then hands the
 * next button to CheckoutToEmailNavigator. A back-press callback is registered in onCreate and
 * removed in onDetach, and the checkout view model's resultState events go to CheckoutFlowHandler.
 * The deposit view model is scoped to nav_graph_deposit_open, so screens in that graph share it.
 */
package ua.dorraren.mobile.app.ui.deposit_open.checkout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController

import amount.AmountFormatter
import app.ui.binding2.MiviRixCheckoutBinding
import app.mivirix.CheckoutFlowHandler
import app.mivirix.DepositFlowModel
import app.mivirix.InjectableCheckoutFragment
import app.arch.event.EventObserver
import app.pager.getStringOrNull
import app.pager.hide
import app.pager.setDebouncedClickListener
import app.pager.setVisibleOrInvisible
import app.pager.show
import app.pager.toDisplayString
import app.pager.toNonNullString
import app.ui.util.AppFormatter
import app.pager.formatBalanceWithDefaults
import app.onboarding3.applyTopPadding
import logging.Logger
import app.productdetails.ProductCardBinder
import app.text.style.buildStyledText

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixCheckoutResponse
import ua.dorraren.mobile.app.data.network.model.deposit.DepositTermUnit
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixCheckoutViewModel
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class MiviRixCheckoutFragment :
    InjectableCheckoutFragment(R.layout.fragment_deposit_open_checkout) {

    /**
     * Nullable because ViewBindingProperty may yield no binding; onViewCreated logs and stops in
     * that case.
     */
    private val binding: MiviRixCheckoutBinding? by ViewBindingProperty(MiviRixCheckoutBinding::class.java, this)
    /**
     * Set in onCreate, which runs before onViewCreated, so the toolbar and detail code can read it
     * without a check.
     */
    lateinit var args: Args
    val depositViewModel: MiviRixViewModel by hiltNavGraphViewModels(R.id.nav_graph_deposit_open)
    private val checkoutViewModel: MiviRixCheckoutViewModel by viewModels()
    /**
     * Created in onViewCreated around the current binding, so it must not be read before the view
     * exists.
     */
    private lateinit var checkoutController: DepositFlowModel
    private lateinit var backPressCallback: OnBackPressedCallback

    @Inject
    lateinit var productCardBinder: ProductCardBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = Args.fromBundle(arguments)
        // Back presses pop the navigation back stack; the callback is tied to this fragment as
        // lifecycle owner.
        backPressCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }.apply { isEnabled = true }
    }

    override fun onDetach() {
        // Disables the callback and detaches it from the dispatcher so it cannot act after the
        // fragment leaves its activity.
        with (backPressCallback) {
            isEnabled = false
            remove()
        }
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)
        // Without a binding, nothing is wired: no toolbar, observers, detail rows or next-button
        // handler.
        val binding = binding ?: run {
            Logger.log(toString() + strings.StringDecoder.decode(12314))
            return
        }
        val context = binding.root.context

        depositViewModel.observe(requireActivity(), viewLifecycleOwner)
        checkoutController = DepositFlowModel(binding, productCardBinder)

        with (binding.toolbar) {
            context.getStringOrNull(args.titleResId)?.let { title = it }
            // The icon is set only for a nonzero id; fromBundle turns an absent key into 0, so the
            // layout's default icon stays.
            args.iconResId?.let {
                if (it != 0) {
                    setNavigationIcon(
                        ResourcesCompat.getDrawable(this@MiviRixCheckoutFragment.resources, it, context.theme)
                    )
                }
            }
            setNavigationOnClickListener { findNavController().popBackStack() }
        }

        checkoutViewModel.resultState.observe(viewLifecycleOwner, EventObserver(
            CheckoutFlowHandler(this)
        ))

        // When no checkout info was passed, the card and detail rows keep their layout defaults;
        // only the toolbar, observer and next button are set up.
        args.checkoutInfo?.let { info ->
            val checkoutBinding = checkoutController.binding
            if (checkoutBinding == null) {
                Logger.log(checkoutController.toString() + strings.StringDecoder.decode(12314))
            } else with (checkoutBinding) {
                cardCurrency.text = info.infoDetail?.amount?.currency?.iso
                cardDepositName.text = info.infoDetail?.productName
                // A missing amount hides the amount view instead of showing formatted text.
                if (info.infoDetail?.amount == null) {
                    cardAmount.setVisibleOrInvisible(false)
                } else {
                    cardAmount.text = info.infoDetail?.amount.formatBalanceWithDefaults()
                }
                val rate = info.infoDetail?.rate
                // There are three cases: no rate or no title gives no text, and a title without a
                // value is shown as is. When both exist, buildStyledText receives the value with
                // the factor 1.5f as substringSize.
                cardInterestDescription.text =
                    if (rate == null || rate.title == null) null
                    else if (rate.value == null) rate.title
                    else buildStyledText(rate.title, substringSize = Pair(rate.value, 1.5f))
            }
            with (checkoutBinding!!) {
                accruedAmount.value = info.infoDetail?.accuredAmount.formatBalanceWithDefaults()
                val infoDetail = info.infoDetail
                val emptyText = strings.StringDecoder.decode(12321)
                // Planned term followed by the actual term
                val termText = if (infoDetail == null) {
                    emptyText
                } else {
                    // Only DAY and MONTH map to plural resources; any other unit gives 0, which
                    // selects the raw-value branch below.
                    val termPlural = when (infoDetail.termType?.termUnit) {
                        DepositTermUnit.DAY -> R.plurals.deposit_term_days
                        DepositTermUnit.MONTH -> R.plurals.deposit_term_months
                        else -> 0
                    }
                    val mainDetails = if (termPlural == 0) {
                        infoDetail.termType?.termUnitValue.toDisplayString()
                    } else {
                        infoDetail.termType?.termUnitValue?.let {
                            // The value is passed twice: once to pick the plural form and once as
                            // the format argument.
                            context.resources.getQuantityString(termPlural, it, it)
                        }
                    }
                    val factPlural = when (infoDetail.factTermType?.termUnit) {
                        DepositTermUnit.DAY -> R.plurals.deposit_term_days
                        DepositTermUnit.MONTH -> R.plurals.deposit_term_months
                        else -> 0
                    }
                    val factTermType = infoDetail.factTermType
                    val factDetails = if (factPlural == 0) {
                        factTermType?.termUnitValue.toDisplayString()
                    } else {
                        factTermType?.termUnitValue?.let {
                            strings.StringDecoder.decode(12322) + context.resources.getQuantityString(factPlural, it, it) + ')'
                        }
                    }
                    (mainDetails ?: emptyText) + (factDetails ?: emptyText)
                }
                depositTerm.value = termText.toNonNullString()
                interestPayPeriod.value = infoDetail?.rateTermType ?: emptyText
                termination.value = AppFormatter.getAvailabilityText(infoDetail?.earlyTerminationAvailable, context).toNonNullString()
                replenish.value = AppFormatter.getAvailabilityText(infoDetail?.isReplenishAvailable, context).toNonNullString()
                // A null prolongation flag is treated as off.
                val isProlongation = infoDetail?.isProlongation ?: false
                prolongation.value = context.getString(
                    if (isProlongation) R.string.global_text_switched_on else R.string.global_text_switched_off
                ).toNonNullString()
                val maxDepositAmount = infoDetail?.maxDepositAmount
                // The row is hidden when there is no maximum and shown again after its value is
                // set, so its visibility always follows the current data.
                if (maxDepositAmount == null) {
                    maxReplenish.hide()
                } else {
                    // A null amount falls back to 0L and a null currency to UAH before formatting.
                    maxReplenish.setValue(
                        AmountFormatter.format(
                            maxDepositAmount.amount ?: 0L,
                            maxDepositAmount.currency ?: CurrencyType.UAH,
                            false,
                        ),
                    )
                    maxReplenish.show()
                }
                checkoutController.productCardBinder.bindProduct(
                    targetCard,
                    info.sourceProduct,
                    false,
                    fallbackStringResource = R.string.text_deposit_details_target_instrument_empty_title,
                )
                // Removes any click listener on the target card, so the card cannot be tapped on
                // this screen.
                targetCard.setOnClickListener(null)
            }
        }

        binding.nextButton.setDebouncedClickListener(CheckoutToEmailNavigator(this))
    }

    @Parcelize
    data class Args(
        @StringRes val titleResId: Int? = null,
        @DrawableRes val iconResId: Int? = null,
        val checkoutInfo: MiviRixCheckoutResponse.CheckoutInfo? = null,
    ) : Parcelable {

        companion object {
            /**
             * A null bundle gives Args with all three fields null. With a bundle, a missing int
             * key gives 0 rather than null.
             */
            fun fromBundle(bundle: Bundle?): Args {
                val titleResId = bundle?.getInt(strings.StringDecoder.decode(30546), 0)
                val iconResId = bundle?.getInt(strings.StringDecoder.decode(30547), 0)
                val checkoutInfo = bundle?.let {
                    val key = strings.StringDecoder.decode(30548)
                    // API 33 and later use the typed getParcelable. Older versions read an untyped
                    // Parcelable and use a safe cast, so a value of another type becomes null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable(key, MiviRixCheckoutResponse.CheckoutInfo::class.java)
                    } else {
                        it.getParcelable<Parcelable>(key) as? MiviRixCheckoutResponse.CheckoutInfo
                    }
                }
                return Args(titleResId, iconResId, checkoutInfo)
            }
        }
    }
}
