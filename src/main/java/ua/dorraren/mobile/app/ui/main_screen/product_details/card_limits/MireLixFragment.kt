/*
 * Shows a card's current spending limits, taken from the navigation arguments, and wires the rows
 * that lead to changing them. onCreate turns the arguments bundle into a MireLixState before any
 * view exists. onViewCreated then reads that state to fill in the title, the expiry term, which
 * action rows are visible, and two limit panels: one for card payments, one for cash withdrawals.
 * The view model is scoped to the card-limits navigation graph, so it lives as long as that
 * graph's back stack entry. Each action row's click is passed to a handler object that receives
 * this fragment.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits

import amount.AmountFormatter
import amount.IconSizeSpec
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.mirelix.MireLixFragmentBase
import app.ui.binding2.CardsSettingsLimitsBinding
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import app.pager.setDebouncedClickListener
import app.pager.setTextOrHideString
import app.pager.setVisibleOrGone
import app.onboarding3.applyTopPadding
import logging.Logger
import ua.dorraren.mobile.app.data.network.model.MireLixData
import ua.dorraren.mobile.app.data.network.model.MireLixType
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.util.isOneOf

class MireLixFragment : MireLixFragmentBase(R.layout.fragment_cards_settings_limits) {

    /**
     * Nullable, so both uses in onViewCreated check for null before touching any view.
     */
    private val binding: CardsSettingsLimitsBinding? by ViewBindingProperty(CardsSettingsLimitsBinding::class.java, this)
    internal val viewModel: MireLixViewModel by hiltNavGraphViewModels(R.id.nav_graph_card_limits_setup)
    /**
     * Starts empty, and the empty state's type resolves to STANDARD; onCreate replaces it with
     * values from the arguments.
     */
    var state: MireLixState = MireLixState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so the state is filled in by the time the views read
        // it; missing arguments leave both fields null.
        state = MireLixState.StateFactory.fromBundle(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)
        // On a null binding this logs and returns before any click listener is attached.
        val binding = binding ?: run {
            Logger.log("$this" + strings.StringDecoder.decode(29814))
            return
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Tied to viewLifecycleOwner, so error observation follows the view's lifecycle rather
        // than the fragment's.
        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)

        val contentBinding = this.binding
        if (contentBinding == null) {
            Logger.log("$this" + strings.StringDecoder.decode(29814))
        } else {
            // Without a context nothing is filled in, and the run branch below hides the whole
            // content container instead.
            context?.also { context ->
                contentBinding.contentContainer.setVisibleOrGone(true)
                contentBinding.titleTextView.setTextOrHideString(state.type.getName(context))
                // The term row only appears for DISABLE and CUSTOM limits, the same types that can
                // carry an expiry shown next.
                contentBinding.termGroup.setVisibleOrGone(state.type.isOneOf(listOf(MireLixType.DISABLE, MireLixType.CUSTOM)))
                contentBinding.termLimit.setTextOrHideString(
                    state.limits?.expiry?.let { expiry -> DateFormatter.ofPattern(strings.StringDecoder.decode(29826)).format(expiry) }
                )
                // Chooses which action rows appear per type: STANDARD shows only setup, CUSTOM
                // shows off and default, DISABLE shows only default.
                when (state.type) {
                    MireLixType.STANDARD -> {
                        contentBinding.limitSetupItemView.setVisibleOrGone(true)
                        contentBinding.limitOffItemView.setVisibleOrGone(false)
                        contentBinding.limitDefaultItemView.setVisibleOrGone(false)
                    }
                    MireLixType.CUSTOM -> {
                        contentBinding.limitSetupItemView.setVisibleOrGone(false)
                        contentBinding.limitOffItemView.setVisibleOrGone(true)
                        contentBinding.limitDefaultItemView.setVisibleOrGone(true)
                    }
                    MireLixType.DISABLE -> {
                        contentBinding.limitSetupItemView.setVisibleOrGone(false)
                        contentBinding.limitOffItemView.setVisibleOrGone(false)
                        contentBinding.limitDefaultItemView.setVisibleOrGone(true)
                    }
                }
                with(contentBinding.cardPaymentLimitPanel) {
                    limitTerm = context.getString(R.string.card_limit_term)

                    // Amounts are Long values divided by 100 with integer division, so 150050
                    // becomes 1500 before formatting; a null amount shows the "off" text instead.
                    val mainAmount = formatAmount(state.limits?.paymentByCard?.amount?.div(100)) ?: requireContext().getString(R.string.card_limit_name_off)
                    limitAmount = (
                        AmountFormatter.formatSpanned(
                            IconSizeSpec.DefaultSizedSpec(), context.getString(
                                R.string.card_limit_amount_pattern, mainAmount
                            )
                        )
                    )

                    // A null operation count also falls back to the "off" text; otherwise the
                    // count is formatted with a null currency.
                    val count = state.limits?.paymentByCard?.count?.let {
                        AmountFormatter.format(it, null, true, 0)
                    } ?: requireContext().getString(R.string.card_limit_name_off)
                    limitOperationsTotal = (
                        AmountFormatter.formatSpanned(
                            IconSizeSpec.DefaultSizedSpec(), context.getString(
                                R.string.card_limit_count_pattern, count
                            )
                        )
                    )
                }

                with(contentBinding.cashPaymentLimitPanel) {
                    limitTerm = context.getString(R.string.card_limit_term)

                    // Same layout as the card panel, but fed from the cashWithdrawal limits; its
                    // currency still comes from formatAmount.
                    val mainAmount = formatAmount(state.limits?.cashWithdrawal?.amount?.div(100)) ?: requireContext().getString(R.string.card_limit_name_off)
                    limitAmount = (
                        AmountFormatter.formatSpanned(
                            IconSizeSpec.DefaultSizedSpec(), context.getString(
                                R.string.card_limit_amount_pattern, mainAmount
                            )
                        )
                    )

                    val count = state.limits?.cashWithdrawal?.count?.let {
                        AmountFormatter.format(it, null, true, 0)
                    } ?: requireContext().getString(R.string.card_limit_name_off)
                    limitOperationsTotal = (
                        AmountFormatter.formatSpanned(
                            IconSizeSpec.DefaultSizedSpec(), context.getString(
                                R.string.card_limit_count_pattern, count
                            )
                        )
                    )
                }
                // These run after the when block, so they decide the final visibility of both
                // rows; for STANDARD the off row ends up visible here although the when block hid
                // it.
                contentBinding.limitOffItemView.setVisibleOrGone(state.type.isOneOf(listOf(MireLixType.STANDARD, MireLixType.CUSTOM)))
                contentBinding.limitDefaultItemView.setVisibleOrGone(state.type.isOneOf(listOf(MireLixType.DISABLE, MireLixType.CUSTOM)))
            } ?: run {
                contentBinding.contentContainer.setVisibleOrGone(false)
            }
        }

        // Listeners are attached whether or not a context was available, using the binding checked
        // at the top.
        binding.limitSetupItemView.setDebouncedClickListener(SettingsEditClickHandler(this))

        binding.limitOffItemView.setDebouncedClickListener(SwitchOffClickHandler(this))

        binding.limitDefaultItemView.setDebouncedClickListener(SwitchOffDialogHandler(this))
    }

    /**
     * Returns null for a null amount so callers can fall back to the "off" text. The currency
     * comes from the card payment limit for both panels, with UAH when that is null.
     */
    private fun formatAmount(amount: Long?): String? {
        return amount?.let {
            AmountFormatter.format(
                it, state.limits?.paymentByCard?.currency ?: CurrencyType.UAH, true, 0
            )
        }
    }

    /**
     * Built only through StateFactory in this class; title and limits both default to null.
     */
    data class MireLixState(
        val title: String? = null, val limits: MireLixData? = null
    ) {

        /**
         * Derived on each read, so a state without limits, or with a null type, behaves as
         * STANDARD.
         */
        val type: MireLixType get() = limits?.type ?: MireLixType.STANDARD

        object StateFactory {

            /**
             * A null bundle yields a state with both fields null.
             */
            fun fromBundle(bundle: Bundle?): MireLixState = MireLixState(

                // getParcelable(String, Class) is only available from API 33
                limits = if (Build.VERSION.SDK_INT >= 33) {
                    bundle?.getParcelable(strings.StringDecoder.decode(7650), MireLixData::class.java)
                } else {
                    // Before API 33 the value is read untyped and cast with as?, so a value of
                    // another type becomes null rather than throwing.
                    bundle?.getParcelable<Parcelable>(strings.StringDecoder.decode(7650)) as? MireLixData
                },
                title = bundle?.getString(strings.StringDecoder.decode(7651)),
            )
        }
    }
}
