/*
 * Runs the terms step of the questionary. Four check boxes decide whether the next button is
 * enabled, and two text views show styled text with tappable links. Link taps arrive in onClick,
 * which maps each span tag to a document type that the activity-scoped view model opens. The
 * companion's openDocument navigates to the PDF viewer with a bundle. Listeners and observers are
 * helper objects built with this fragment or its binding and a numeric code. The view model's
 * event, error, status and parameter LiveData are observed for the life of the view.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import app.ui.actions.SwitchClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import app.ui.binding2.ConditionAgreementBinding
import app.input.DebouncedClickListener
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan
import cn.iwgang.simplifyspan.other.OnClickableSpanListener
import app.ui.listeners2.ClickDispatcher
import logging.Logger
import androidx.navigation.Navigation
import app.onboarding.base.ConditionAgreementCheckedListener
import app.onboarding.base.ConditionAgreementClearObserver
import app.onboarding.base.ConditionAgreementErrorObserver
import app.onboarding.base.ConditionAgreementStatusObserver
import app.onboarding.base.ConditionAgreementToggleListener
import app.onboarding.base.HiltOnBoardingConditionAgreementFragmentV2Base
import app.onboarding.base.ParametersBinder
import cn.iwgang.simplifyspan.SimplifySpanBuild
import app.ui.state.NavigationObserver
import app.ui.state.SwitchObserver
import strings.StringDecoder
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.util.CallbackObserver
import app.ui.util.resolveAttrData
import app.ui.util.showMessageDialog

/**
 * Questionary terms [ConditionAgreementBinding] fragment.
 */
class OnBoardingConditionAgreementFragmentV2 :
    HiltOnBoardingConditionAgreementFragmentV2Base(R.layout.fragment_onbrd_condition_agreement_v2),
    OnClickableSpanListener {

    companion object {
        /**
         * Opens the given document in the PDF viewer screen.
         *
         * @param fragment fragment to navigate from
         * @param document document passed to the viewer
         */
        @JvmStatic
        fun openDocument(fragment: OnBoardingConditionAgreementFragmentV2, document: String) {
            // The binding is checked first so that a missing binding is logged instead of
            // navigating. requireView below throws when the fragment has no view.
            if (fragment.binding == null) {
                Logger.report(fragment.toString() + StringDecoder.decode(5123))
            } else {
                // The bundle carries two entries: the given document and a localized caption
                // string.
                val bundle = bundleOf(
                    Pair(StringDecoder.decode(5478), document),
                    Pair(StringDecoder.decode(5473), fragment.getString(R.string.text_doc_for_acquaintance))
                )
                val view = fragment.requireView()
                // Navigation uses this step's action to the PDF viewer, with no navigation options
                // and no extras.
                Navigation.findNavController(view)
                    .navigate(R.id.action_onBoardingConditionAgreementFragment_to_onBoardingPdfViewerCommonFragment,
                        bundle, null, null)
            }
        }
    }


    private val binding: ConditionAgreementBinding? by ViewBindingProperty(ConditionAgreementBinding::class.java, this)
    val viewModel by activityViewModels<OnBoardingActivityViewModel>()

    /**
     * Called at the end of onViewCreated to set the button's starting state. It reads the current
     * check state each time, so it never relies on a stored value.
     */
    fun updateAgreeButton() {
        val binding = this.binding
        if (binding == null) {
            Logger.report(this.toString() + StringDecoder.decode(5128))
        } else {
            // All four boxes must be checked. For example, if three are checked and the agreement
            // box is not, allChecked is false and the button is disabled.
            val allChecked = binding.checkBoxPublicPerson.isChecked &&
                    binding.checkBoxNoForeignCompany.isChecked &&
                    binding.checkBoxIsResident.isChecked &&
                    binding.checkBoxAgree.isChecked
            binding.buttonNext.isEnabled = allChecked
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar state is edited in place and reassigned so observers are notified. If the
        // state is null, it remains null.
        viewModel.toolbarState.value = viewModel.toolbarState.value?.let { it.enabled = true; it.title = getString(R.string.questionary1_terms_step_screen_title); it }
    }

    //region EventListener
    override fun onClick(tv: android.widget.TextView, event: CustomClickableSpan?) {
        // A null span is ignored.
        if (event != null) {
            val tag = event.tag
            // Each known tag opens one document type through the view model. Any other tag falls
            // through to a message dialog that shows the span's start offset and the tag.
            when (tag) {
                StringDecoder.decode(5129) -> viewModel.openDocument(ResourceUrlType.USA_PERSON_RELATED_CRITERIA_PDF)
                StringDecoder.decode(5130) -> viewModel.openDocument(ResourceUrlType.PEP_MEMO_PDF)
                StringDecoder.decode(5131) -> viewModel.openDocument(ResourceUrlType.EXTRA_INFO_PERSONA_DATA)
                else -> {
                    // The dialog needs a host activity. When the fragment is detached, the tap is
                    // dropped without feedback.
                    val activity = this.activity
                    if (activity != null) {
                        // getSpanStart returns the link's character offset in the text, or -1 if
                        // the span is not attached to that text.
                        showMessageDialog(activity, StringDecoder.decode(5133), "${(tv.text as android.text.Spanned).getSpanStart(event)}${StringDecoder.decode(5134)}$tag)")
                    }
                }
            }
        }
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        Logger.debug(StringDecoder.decode(5136))

        val binding = this.binding
        // Unlike the other methods, this one returns early, so none of the wiring below runs
        // without a binding.
        if (binding == null) {
            Logger.report(this.toString() + StringDecoder.decode(5137))
            return
        }

        // The public-person, foreign-company and agreement boxes start with the checked listener,
        // each with its own index. The resident box gets the toggle listener with index 0.
        binding.checkBoxPublicPerson.setOnCheckedChangeListener(ConditionAgreementCheckedListener(this, 0))
        binding.checkBoxNoForeignCompany.setOnCheckedChangeListener(ConditionAgreementCheckedListener(this, 1))
        binding.checkBoxIsResident.setOnCheckedChangeListener(ConditionAgreementToggleListener(this, 0))
        binding.checkBoxAgree.setOnCheckedChangeListener(ConditionAgreementCheckedListener(this, 2))
        // Replaces the listener set on this check box above
        binding.checkBoxNoForeignCompany.setOnCheckedChangeListener(ConditionAgreementToggleListener(this, 1))

        // The link color is read from a theme attribute, so it follows the current theme.
        val color = resolveAttrData(requireContext(), R.attr.colorTextViewMainLink2)
        // The public-person text is assembled in order as plain, bold, plain, link, plain, bold,
        // link. Both links sit in the same text view and report to this fragment's onClick, where
        // their tags tell them apart.
        val builder = SimplifySpanBuild(resources.getString(R.string.questionary1_terms_step_agreement_no_public_person1))
        val boldPart = SpecialTextUnit(resources.getString(R.string.questionary1_terms_step_agreement_no_public_person2))
        boldPart.useTextBold()
        builder.append(boldPart)
        builder.append(SpecialTextUnit(resources.getString(R.string.questionary1_terms_step_agreement_no_public_person3)))
        val questionaryLink = SpecialTextUnit(resources.getString(R.string.questionary1_terms_step_agreement_no_public_person4))
        val publicPersonTextView = binding.checkBoxPublicPersonTextView
        val questionaryHandler = SpecialClickableUnit(publicPersonTextView, this)
        questionaryHandler.setTag(StringDecoder.decode(5139))
        questionaryLink.setClickableUnit(questionaryHandler)
        questionaryLink.setSpecialTextColor(color)
        builder.append(questionaryLink)
        // This part is appended as a plain string with no styling.
        builder.append(resources.getString(R.string.questionary1_terms_step_agreement_no_public_person5))
        val secondBoldPart = SpecialTextUnit(resources.getString(R.string.questionary1_terms_step_agreement_no_public_person6))
        secondBoldPart.useTextBold()
        builder.append(secondBoldPart)
        val memoLink = SpecialTextUnit(resources.getString(R.string.questionary1_terms_step_agreement_no_public_person7))
        val memoHandler = SpecialClickableUnit(publicPersonTextView, this)
        memoHandler.setTag(StringDecoder.decode(5140))
        memoLink.setClickableUnit(memoHandler)
        memoLink.setSpecialTextColor(color)
        builder.append(memoLink)
        publicPersonTextView.text = builder.build()

        // The personal-data text has one link between a bold part and a closing plain part. Its
        // tag is the only way onClick tells it apart from the two links above.
        val builder2 = SimplifySpanBuild(resources.getString(R.string.questionary1_terms_step_agree_personal_data1))
        val personalDataBoldPart = SpecialTextUnit(resources.getString(R.string.questionary1_terms_step_agree_personal_data2))
        personalDataBoldPart.useTextBold()
        builder2.append(personalDataBoldPart)
        val personalDataLink = SpecialTextUnit(resources.getString(R.string.questionary1_terms_step_agree_personal_data3))
        val personalDataTextView = binding.checkBoxPersonalDataTextView
        val personalDataHandler = SpecialClickableUnit(personalDataTextView, this)
        personalDataHandler.setTag(StringDecoder.decode(5141))
        personalDataLink.setClickableUnit(personalDataHandler)
        personalDataLink.setSpecialTextColor(color)
        builder2.append(personalDataLink)
        builder2.append(resources.getString(R.string.questionary1_terms_step_agree_personal_data4))
        personalDataTextView.text = builder2.build()

        // Every observer is tied to viewLifecycleOwner, so it stops with the view and does not
        // pile up when onViewCreated runs again. Each wrapper takes a numeric code and a callback
        // built with this fragment and cast to a function of Any?.
        viewModel.event.observe(viewLifecycleOwner, NavigationObserver(28, (ConditionAgreementClearObserver(this) as (Any?) -> Unit)))
        viewModel.errorDialogMessage.observe(viewLifecycleOwner, SwitchObserver(24, (ConditionAgreementErrorObserver(this) as (Any?) -> Unit)))
        viewModel.errorStatusLiveData.observe(viewLifecycleOwner, CallbackObserver(1, (ConditionAgreementStatusObserver(this) as (Any?) -> Unit)))

        // Parameters go to a binder built with the binding rather than with the fragment.
        viewModel.parameters.observe(viewLifecycleOwner, SwitchObserver(25, (ParametersBinder(binding) as (Any?) -> Unit)))

        // A tap on next passes through the debouncer to a dispatcher that gets both the fragment
        // and the binding.
        binding.buttonNext.setOnClickListener(DebouncedClickListener(ClickDispatcher(5, this, binding)))

        binding.showMore.setOnClickListener(DebouncedClickListener(SwitchClickListener(this, 23)))
        // Sets the next button's enabled state from the boxes' current values once all listeners
        // are in place.
        updateAgreeButton()
    }
}
