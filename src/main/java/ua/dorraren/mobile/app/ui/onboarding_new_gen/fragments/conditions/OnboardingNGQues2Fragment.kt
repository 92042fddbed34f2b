/*
 * Runs the second onboarding questionnaire screen. It reads the questionary from the fragment
 * arguments, seeds a form-rules value in the screen view model once, and re-renders the form
 * through Q2ViewStateRenderer whenever that LiveData changes. Edits to the firm and email fields
 * reach the view model through watchers that are attached in onStart and detached in onStop.
 * Option rows open ChooserBottomSheet pickers whose handlers receive this fragment. Back presses
 * are absorbed by a callback registered in onCreate and removed in onDestroy.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions

import app.ui.util.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.binding2.OnbrdNgQuestionsBinding
import app.ui.onboarding.ChooserBottomSheet
import app.pager.setDebouncedClickListener
import app.pager.toNonNullString
import app.util.loadstate.InputField as FormField
import app.address.OnBoardingFormRules
import java.util.regex.Pattern
import javax.inject.Inject
import app.logging.Logger2
import onboarding2.HiltOnboardingQuestionaryFragmentBase
import onboarding2.NavigateNextHandler
import onboarding2.ProfessionSelectedHandler
import onboarding2.Q2ViewStateRenderer
import onboarding2.RoleSelectedHandler
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerKindActivity
import ua.dorraren.mobile.app.data.network.model.OnBoardingMonthlyIncomeVolume
import ua.dorraren.mobile.app.data.network.model.OnBoardingWorkPosition
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGQues2ViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.onboarding3.applyToolbarTopPadding
import app.onboarding3.setupErrorFocusBehavior
import app.text.watcher.CallbackTextWatcher

class OnboardingNGQues2Fragment :
    HiltOnboardingQuestionaryFragmentBase(R.layout.fragment_onbrd_ng_ques2) {

    val binding by ViewBindingProperty(OnbrdNgQuestionsBinding::class.java, this)
    val activityViewModel: OnboardingNGActivityViewModel by activityViewModels()
    val viewModel: OnboardingNGQues2ViewModel by viewModels()

    /**
     * Assigned in onCreate, so reading it from a field initializer or before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: Arguments

    @Inject
    lateinit var trackingService: AnalyticsTracker

    lateinit var backPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = Arguments.fromBundle(arguments)
        // The callback is tied to this fragment's lifecycle, and its empty body consumes the back
        // press, so neither the fragment stack nor the activity reacts to it.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // prevents user from leaving activity content (back button is disabled)
        }
        backPressedCallback.isEnabled = true
    }

    override fun onDestroy() {
        // The callback is disabled and then removed, so the dispatcher stops intercepting back
        // presses once this fragment is gone.
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
        super.onDestroy()
    }

    /**
     * Fires callback when customer email input field is edited by user
     */
    val emailWatcher = CallbackTextWatcher {
        // The email text is converted to a non-null string and trimmed before validation.
        // Surrounding spaces therefore never reach the view model.
        viewModel.updateField(
            OnBoardingFormRules.FieldLengthLimit.CUST_EMAIL,
            it.toNonNullString().trim()
        )
    }

    /**
     * Fires callback when firm name input field is edited by user
     */
    val firmNameWatcher = CallbackTextWatcher {
        // Unlike the email text, the firm name is passed on exactly as received, with no
        // conversion or trimming.
        viewModel.updateField(
            OnBoardingFormRules.FieldLengthLimit.FIRM_NAME,
            it
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyToolbarTopPadding(binding)

        // The binding is copied to a local so it can be null-checked. If it is null, the error is
        // logged and all later setup is skipped, including the observer and click listeners.
        val viewBinding = binding
        if (viewBinding == null) {
            Logger2.e("$this${StringDecoder.decode(23469)}")
            return
        }

        activityViewModel.start(requireActivity(), viewLifecycleOwner)

        with(activityViewModel) {
            setToolbarType(ToolBarNgView.ToolBarStyle.DARK)
            setToolbarTitle(getString(R.string.text_onbrd_q2_toolbar_title))
            setToolbarBackVisibility(false)
            setToolbarCloseVisibility(true)
            setProgressState(3)
        }

        // Builds the initial form state once, when questionary data was passed in the arguments
        if (args.questionary != null && viewModel.formRules.value == null) {
            // The first and fourth fields start active, and the second and third start inactive.
            // The rules get one compiled pattern and an empty map.
            val formRules = OnBoardingFormRules(
                FormField.GenericField<OnBoardingCustomerKindActivity>(),
                FormField.TextField().apply { isActive = false },
                FormField.GenericField<OnBoardingWorkPosition>().apply { isActive = false },
                FormField.GenericField<OnBoardingMonthlyIncomeVolume>(),
                FormField.TextField(),
                listOf(Pattern.compile(StringDecoder.decode(23472))),
                emptyMap()
            )
            // Field states are validated before the value is posted, so the first render already
            // shows them.
            formRules.fieldStates = viewModel.validator.validate(formRules)
            // Because of the null check above, a view model that already holds rules, for example
            // after recreation, keeps them. It is not reset.
            viewModel.formRules.value = formRules
        }

        // A new renderer is created for each emitted value and is given the fragment so it can
        // reach the views.
        viewModel.formRules.observe(viewLifecycleOwner, Observer { Q2ViewStateRenderer(this).invoke(it) })

        with(binding!!) {
            optionIncome.setDebouncedClickListener {
                val title = getString(R.string.text_onbrd_q2_popup_title_profession)
                val manager = parentFragmentManager
                // With no questionary, the picker opens with an empty list instead of failing.
                val professions = args.questionary?.profession ?: emptyList()
                ChooserBottomSheet.ChooserLauncher.show(
                    manager,
                    title,
                    professions,
                    ProfessionSelectedHandler(this@OnboardingNGQues2Fragment)
                )
            }

            optionWorkPosition.setDebouncedClickListener {
                val title = getString(R.string.text_onbrd_q2_popup_title_role)
                val manager = parentFragmentManager
                val roles = args.questionary?.role ?: emptyList()
                ChooserBottomSheet.ChooserLauncher.show(
                    manager,
                    title,
                    roles,
                    RoleSelectedHandler(this@OnboardingNGQues2Fragment)
                )
            }

            optionWorkType.setDebouncedClickListener(
                MonthlyIncomeLambda(this@OnboardingNGQues2Fragment)
            )

            // This value is read once, at view setup, and may be null when no questionary was
            // passed. The handler receives it as it is at that moment.
            val formRules = viewModel.formRules.value
            buttonNext.setDebouncedClickListener(
                NavigateNextHandler(this@OnboardingNGQues2Fragment, formRules)
            )

            firmInputLayout.setupErrorFocusBehavior()
            custEmailInputLayout.setupErrorFocusBehavior()
        }
    }

    override fun onStart() {
        super.onStart()
        // Android restores view state before onStart, so text restored into the fields is not
        // reported as a user edit. Removing the watchers in onStop keeps them from piling up
        // across start and stop cycles.
        binding?.apply {
            editTextFirm.addTextChangedListener(firmNameWatcher)
            editTextCustEmail.addTextChangedListener(emailWatcher)
        } ?: run {
            Logger2.e("$this${StringDecoder.decode(23466)}")
        }
    }

    override fun onStop() {
        binding?.apply {
            editTextFirm.removeTextChangedListener(firmNameWatcher)
            editTextCustEmail.removeTextChangedListener(emailWatcher)
        } ?: run {
            Logger2.e("$this${StringDecoder.decode(23467)}")
        }
        super.onStop()
    }

    data class Arguments(
        val index: Int? = null,
        val questionary: OnBoardingResponse.Data.Questionary2? = null
    ) {

        override fun toString(): String =
            "${StringDecoder.decode(23906)}$index${StringDecoder.decode(23907)}$questionary)"

        companion object {

            /**
             * The warning is suppressed because the untyped getParcelable used on older SDKs is
             * deprecated.
             */
            @Suppress("DEPRECATION")
            fun fromBundle(bundle: Bundle?): Arguments {
                var questionary: OnBoardingResponse.Data.Questionary2? = null
                // The index is null when there is no bundle, and 0 when the bundle lacks the key.
                val index = bundle?.getInt(StringDecoder.decode(11355), 0)
                if (bundle != null) {
                    val key = StringDecoder.decode(11356)
                    // On SDK 33 and later, the typed overload is used. Older SDKs use a safe cast
                    // instead, so a parcelable of another type yields null.
                    questionary = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, OnBoardingResponse.Data.Questionary2::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? OnBoardingResponse.Data.Questionary2
                    }
                }
                return Arguments(index, questionary)
            }
        }
    }
}
