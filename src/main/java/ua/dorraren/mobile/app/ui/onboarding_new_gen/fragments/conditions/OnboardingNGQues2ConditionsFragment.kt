/*
 * A conditions screen for questionnaire 2 that shares toolbar state with the activity-scoped view
 * model and builds its statement texts with bold lead phrases. In onCreate it reads the arguments
 * and installs a back handler that navigates up. onViewCreated fills the texts, observes the view
 * model results and wires the two buttons to handler objects. Taps on the two link spans come back
 * through onClick, which asks conditionsViewModel to load a PDF for the activity's
 * questionnaireUrl. showPdfViewer turns a URL and resource type into viewer arguments and
 * navigates there. The back callback is removed again in onDestroy.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions

import app.ui.util.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding2.ConditionsQuestionnaire
import app.arch.event.EventObserver
import app.pager.setDebouncedClickListener
import app.logging.Logger2
import onboarding2.CompleteQ2Handler
import onboarding2.ConditionsSureDialogHandler
import onboarding2.ConditionsToggleHandler
import onboarding2.HiltOnboardingQuestionary2FragmentBase
import onboarding2.PepMemoPdfHandler
import onboarding2.UsaPersonCriteriaPdfHandler
import onboarding2.QuestionaryBundleReader.readQuestionary2
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan
import cn.iwgang.simplifyspan.other.OnClickableSpanListener
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import strings.StringDecoder
import app.onboarding3.applyToolbarTopPadding
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGQues2ConditionsViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGPdfViewerFragment
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

/**
 * Conditions screen of questionnaire 2. It also receives taps on link spans through
 * OnClickableSpanListener.onClick.
 */
class OnboardingNGQues2ConditionsFragment :
    HiltOnboardingQuestionary2FragmentBase(R.layout.fragment_onbrd_ng_ques2_conditions), OnClickableSpanListener {

    /**
     * Treated as nullable: onViewCreated checks it once and then force-unwraps it on each later
     * use.
     */
    private val viewBinding by ViewBindingProperty(ConditionsQuestionnaire::class.java, this)

    /**
     * Scoped to the activity, so the toolbar setters and questionnaireUrl act on state shared with
     * the other fragments of that activity.
     */
    val activityViewModel: OnboardingNGActivityViewModel by activityViewModels()
    val conditionsViewModel: OnboardingNGQues2ConditionsViewModel by viewModels()

    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Assigned in onCreate and read in onDestroy, so both run against the same callback instance.
     */
    lateinit var backPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readQuestionary2(arguments)

        // Passing this as the lifecycle owner ties the callback to the fragment's lifecycle, so
        // back presses reach it only while the fragment is started.
        backPressedCallback = requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) {
                // Replaces the activity's default back handling with a pop of the navigation back
                // stack.
                findNavController().navigateUp()
            }
            .apply { isEnabled = true }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyToolbarTopPadding(viewBinding = viewBinding)

        // A missing binding stops setup after the log line, so no texts, observers or button
        // listeners are installed; every later !! depends on this early return.
        if (viewBinding == null) {
            Logger2.warn("$this" + StringDecoder.decode(26179))
            return
        }

        val activityVM = activityViewModel
        activityViewModel.attach(requireActivity(), viewLifecycleOwner)

        activityVM.apply {
            setToolbarStyle(ToolBarNgView.ToolBarStyle.DARK)
            setToolbarTitle(getString(R.string.text_onbrd_q2_toolbar_title))
            setBackButtonVisible(true)
            setProgressVisible(true)
            setStep(3)

            // Observed with the view lifecycle owner, so toolbar events stop reaching the handler
            // once the view is destroyed.
            toolbarEvents.observe(viewLifecycleOwner, EventObserver(ConditionsToggleHandler(this@OnboardingNGQues2ConditionsFragment)))
        }

        // Each statement uses the same pattern: a bold SpecialTextUnit for the lead phrase
        // followed by plain text, built into one CharSequence.
        viewBinding!!
            .citizenTextView
            .text = SimplifySpanBuild(null).apply {
                append(SpecialTextUnit(resources.getString(R.string.text_onbrd_q2_conditions_citizen_ua_part1)).apply {
                    useTextBold()
                })
                append(resources.getString(R.string.text_onbrd_q2_conditions_citizen_ua_part2))
            }.build()

        // Parts 3 and 5 are clickable links that report back through onClick
        val citizenUsaPepTextView = viewBinding!!.citizenUSAPEPTextView
        val root = viewBinding!!.root
        citizenUsaPepTextView.text = SimplifySpanBuild(null).apply {
            append(SpecialTextUnit(resources.getString(R.string.text_onbrd_q2_conditions_citizen_usa_pep_part1)).apply {
                useTextBold()
            })
            append(resources.getString(R.string.text_onbrd_q2_conditions_citizen_usa_pep_part2))
            append(SpecialTextUnit(resources.getString(R.string.text_onbrd_q2_conditions_citizen_usa_pep_part3)).apply {
                // Passing this fragment as the listener routes taps on this span to onClick, which
                // dispatches on the tag set next.
                setClickableUnit(SpecialClickableUnit(citizenUsaPepTextView, this@OnboardingNGQues2ConditionsFragment).apply {
                    // This tag must match the first branch in onClick, which maps it to
                    // PEP_MEMO_PDF.
                    setTag(StringDecoder.decode(26182))
                    // The link colour is resolved from the root view's context, not from the
                    // fragment.
                    setNormalTextColor(ContextCompat.getColor(root.context, R.color.colorLinkNG))
                })
            })
            append(resources.getString(R.string.text_onbrd_q2_conditions_citizen_usa_pep_part4))
            append(SpecialTextUnit(resources.getString(R.string.text_onbrd_q2_conditions_citizen_usa_pep_part5)).apply {
                setClickableUnit(SpecialClickableUnit(citizenUsaPepTextView, this@OnboardingNGQues2ConditionsFragment).apply {
                    // This tag must match the second branch in onClick, which maps it to
                    // USA_PERSON_RELATED_CRITERIA_PDF.
                    setTag(StringDecoder.decode(26183))
                    setNormalTextColor(ContextCompat.getColor(root.context, R.color.colorLinkNG))
                })
            })
        }.build()

        viewBinding!!
            .foreignCompanyTextView
            .text = SimplifySpanBuild(null).apply {
                append(SpecialTextUnit(resources.getString(R.string.text_onbrd_q2_conditions_foreign_company_part1)).apply {
                    useTextBold()
                })
                append(resources.getString(R.string.text_onbrd_q2_conditions_foreign_company_part2))
            }.build()


        viewBinding!!
            .taxResidentTextView
            .text = SimplifySpanBuild(null).apply {
                append(SpecialTextUnit(resources.getString(R.string.text_onbrd_q2_conditions_tax_resident_part1)).apply {
                    useTextBold()
                })
                append(resources.getString(R.string.text_onbrd_q2_conditions_tax_resident_part2))
            }.build()

        viewBinding!!
            .noRuCommunicationsTextView
            .text = SimplifySpanBuild(null).apply {
                append(SpecialTextUnit(resources.getString(R.string.text_onbrd_q2_conditions_no_ru_communication_part1)).apply {
                    useTextBold()
                })
                append(resources.getString(R.string.text_onbrd_q2_conditions_no_ru_communication_part2))
            }.build()

        // resultOne goes to the US person criteria handler and resultTwo to the PEP memo handler,
        // each observed only for the lifetime of the view.
        conditionsViewModel.resultOne.observe(viewLifecycleOwner, EventObserver(UsaPersonCriteriaPdfHandler(this)))
        conditionsViewModel.resultTwo.observe(viewLifecycleOwner, EventObserver(PepMemoPdfHandler(this)))

        // The No button opens the handler for the confirmation dialog and the OK button completes
        // the questionnaire, both through debounced clicks.
        viewBinding!!.buttonConditionsNo.setDebouncedClickListener(ConditionsSureDialogHandler(this))
        viewBinding!!.buttonConditionsOk.setDebouncedClickListener(CompleteQ2Handler(this))
    }

    override fun onDestroy() {
        // The callback is disabled and detached before super.onDestroy, so it no longer intercepts
        // back presses after the fragment is gone.
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
        super.onDestroy()
    }

    /**
     * A null event gives a null tag and falls into the else branch. A tag that matches neither
     * decoded value is also ignored. If questionnaireUrl is null, nothing is loaded for either
     * link.
     */
    override fun onClick(tv: android.widget.TextView, event: CustomClickableSpan?) {
        when (event?.tag) {
            StringDecoder.decode(26182) -> {
                activityViewModel.questionnaireUrl?.let { url ->
                    conditionsViewModel.loadConditions(
                        url,
                        ResourceUrlType.PEP_MEMO_PDF
                    )
                } ?: return
            }
            StringDecoder.decode(26183) -> {
                activityViewModel.questionnaireUrl?.let { url ->
                    conditionsViewModel.loadConditions(
                        url,
                        ResourceUrlType.USA_PERSON_RELATED_CRITERIA_PDF
                    )
                } ?: return
            }
            else -> return
        }
    }

    companion object {

        /**
         * Static entry point that takes the fragment explicitly and uses its nav controller.
         */
        @JvmStatic
        fun showPdfViewer(fragment: OnboardingNGQues2ConditionsFragment, url: String, type: ResourceUrlType) {
            val navController = fragment.findNavController()
            // Example: PEP_MEMO_PDF selects the PEP title. Any type other than the two link types
            // falls back to the receipt title.
            val titleRes = when (type) {
                ResourceUrlType.USA_PERSON_RELATED_CRITERIA_PDF -> R.string.text_onbrd_q2_conditions_citizen_usa_app_title
                ResourceUrlType.PEP_MEMO_PDF -> R.string.text_onbrd_q2_conditions_citizen_pep_app_title
                else -> R.string.global_text_receipt
            }
            // The file name is chosen by the same type split as the title, with a separate
            // fallback name for other types.
            val name = when (type) {
                ResourceUrlType.USA_PERSON_RELATED_CRITERIA_PDF -> StringDecoder.decode(26173)
                ResourceUrlType.PEP_MEMO_PDF -> StringDecoder.decode(26172)
                else -> StringDecoder.decode(26171)
            }

            val args = OnboardingNGPdfViewerFragment.Args(
                titleRes = titleRes,
                pdfUrl = url,
                fileName = name,
            )

            // Navigates through the action to the PDF viewer, passing the bundled arguments with
            // no nav options and no navigator extras.
            navController.navigate(
                R.id.action_onboardingNGQues2Conditions_to_pdfViewer,
                args.toBundle(),
                null,
                null
            )
        }
    }
}
