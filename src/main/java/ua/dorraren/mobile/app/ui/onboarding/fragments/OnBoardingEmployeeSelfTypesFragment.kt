/*
 * Lets the user pick one self-employment type (lawyer, notary or other) with three checkboxes and,
 * for "other", a free-text field. The chosen value lives in selectedType, and updateViewState
 * turns it into screen state: at most one box checked, the text field shown only for OTHER, and
 * "Next" enabled only when the choice is complete. onViewCreated wires the click and check
 * listeners, observes viewModel.selfEmployeeType and renders once. onStart publishes this screen's
 * state to the activity-wide view model and attaches the text watcher, and onStop detaches it.
 * Every overridden lifecycle method and both state methods log a warning and stop early when the
 * view binding is null.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import app.ui.actions.ActionClickListener
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.binding2.EmployeeSelfTypeBinding
import app.dispatch.MultiCallback
import app.auth2.ViewClickDispatcher
import app.input.SimpleTextWatcher as TextWatcherBase
import app.logging.Logger2
import app.onboarding.base.EmployeeTypeCheckListener
import app.onboarding.base.EmployeeTypeClickListener
import app.onboarding.base.FragmentLiveDataObserver
import app.onboarding.base.NotaryCheckListener
import app.onboarding.base.OnBoardingEmployeeSelfTypesFragmentBase
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.util.UiUtils

class OnBoardingEmployeeSelfTypesFragment : OnBoardingEmployeeSelfTypesFragmentBase(R.layout.fragment_onbrd_employee_self_type) {

    /**
     * Nullable because the view may not exist yet or may already be gone; each reader copies it to
     * a local and returns early on null.
     */
    val binding: EmployeeSelfTypeBinding? by ViewBindingProperty(EmployeeSelfTypeBinding::class.java, this)
    /**
     * activityViewModels scopes this view model to the host activity, so the state written here is
     * shared with the activity and other fragments.
     */
    val viewModel: OnBoardingActivityViewModel by activityViewModels()

    /**
     * Renaming the generated setter on the JVM avoids a clash with
     * setSelectedType(SelfEmployeeType) below, which has the same JVM signature.
     */
    @set:JvmName("storeSelectedType")
    var selectedType: SelfEmployeeType = SelfEmployeeType.UNKNOWN

    /**
     * Ignores the call while there is no view, so selectedType only changes when the new choice
     * can be rendered at once.
     */
    fun setSelectedType(selectedType: SelfEmployeeType) {
        if (binding == null) {
            Logger2.warn("$this${strings.StringDecoder.decode(38045)}")
            return
        }

        this.selectedType = selectedType

        updateViewState()
    }

    /**
     * Checks the matching box and unchecks the others, each guarded by isChecked so a box is only
     * touched when its state is wrong; this keeps repeated calls, such as one per keystroke,
     * cheap.
     */
    fun updateViewState() {
        val binding = binding
        if (binding == null) {
            Logger2.warn("$this${strings.StringDecoder.decode(38046)}")
            return
        }

        val textInputLayout = binding.textInputLayout
        val otherEditTitleTextView = binding.otherEditTitleTextView
        val lawyerSmoothCheckBox = binding.lawyerSmoothCheckBox
        val otherSmoothCheckBox = binding.otherSmoothCheckBox
        val notarySmoothCheckBox = binding.notarySmoothCheckBox

        when(selectedType) {
            SelfEmployeeType.LAWYER -> {
                if(notarySmoothCheckBox.isChecked) {
                    notarySmoothCheckBox.setChecked(false, false)
                }

                if(otherSmoothCheckBox.isChecked) {
                    otherSmoothCheckBox.setChecked(false, false)
                }

                if(!lawyerSmoothCheckBox.isChecked) {
                    lawyerSmoothCheckBox.setChecked(true, false)
                }

                otherEditTitleTextView.visibility = View.GONE
                textInputLayout.visibility = View.GONE

                // The free-text field is hidden in this branch, so the keyboard it may have opened
                // is closed as well.
                UiUtils.hideKeyboard(this)
            }

            SelfEmployeeType.NOTARY -> {
                if(otherSmoothCheckBox.isChecked) {
                    otherSmoothCheckBox.setChecked(false, false)
                }

                if(lawyerSmoothCheckBox.isChecked) {
                    lawyerSmoothCheckBox.setChecked(false, false)
                }

                if(!notarySmoothCheckBox.isChecked) {
                    notarySmoothCheckBox.setChecked(true, false)
                }

                otherEditTitleTextView.visibility = View.GONE
                textInputLayout.visibility = View.GONE

                UiUtils.hideKeyboard(this)
            }

            SelfEmployeeType.OTHER -> {
                if(lawyerSmoothCheckBox.isChecked) {
                    lawyerSmoothCheckBox.setChecked(false, false)
                }

                if(notarySmoothCheckBox.isChecked) {
                    notarySmoothCheckBox.setChecked(false, false)
                }

                if(!otherSmoothCheckBox.isChecked) {
                    otherSmoothCheckBox.setChecked(true, false)
                }

                // The keyboard is left open here so the user can keep typing the custom type.
                otherEditTitleTextView.visibility = View.VISIBLE
                textInputLayout.visibility = View.VISIBLE
            }
            else -> {
                if(otherSmoothCheckBox.isChecked) {
                    otherSmoothCheckBox.setChecked(false, false)
                }

                if(lawyerSmoothCheckBox.isChecked) {
                    lawyerSmoothCheckBox.setChecked(false, false)
                }

                if(notarySmoothCheckBox.isChecked) {
                    notarySmoothCheckBox.setChecked(false, false)
                }

                otherEditTitleTextView.visibility = View.GONE
                textInputLayout.visibility = View.GONE

                UiUtils.hideKeyboard(this)
            }
        }

        // For OTHER the text is trimmed first, so "  " leaves "Next" disabled while " tutor "
        // enables it; UNKNOWN always disables it.
        binding.buttonNext.isEnabled = when (selectedType) {
            SelfEmployeeType.LAWYER, SelfEmployeeType.NOTARY -> true
            SelfEmployeeType.OTHER ->
                !binding.otherEmployeeTypeEditText.text?.trim().isNullOrEmpty()
            else -> false
        }
    }

    override fun onStart() {
        super.onStart()
        val binding = binding
        if (binding == null) {
            Logger2.warn("$this${strings.StringDecoder.decode(38048)}")
            return
        }

        // The existing state object is changed in place and then assigned back so LiveData
        // observers are notified; if the value is null, also yields null and nothing changes.
        viewModel.questionary2State.value = viewModel.questionary2State.value?.also {
            it.enabled = true
            it.locked = false
            it.title = getString(R.string.questionary2_emploee_type_screen_title)
        }

        // Added here and removed in onStop, so the watcher is attached only while the fragment is
        // started and is never added twice.
        binding.otherEmployeeTypeEditText.addTextChangedListener(textWatcher)
    }

    override fun onStop() {
        val binding = binding
        if (binding == null) {
            Logger2.warn("$this${strings.StringDecoder.decode(38049)}")
            // super.onStop() must run on every path, including the early return.
            super.onStop()
            return
        }

        super.onStop()

        binding.otherEmployeeTypeEditText.removeTextChangedListener(textWatcher)

        UiUtils.hideKeyboard(this)
    }

    /**
     * Self-employment type chosen on this screen.
     */
    enum class SelfEmployeeType {
        /**
         * Default before any choice: no box checked and "Next" disabled.
         */
        UNKNOWN,
        LAWYER,
        NOTARY,
        OTHER
    }

    // Re-evaluates the "Next" button while the "Other" text changes
    private val textWatcher = object : TextWatcherBase() {
        // Rebuilds the whole view state; with OTHER selected, only the enabled state of "Next"
        // actually changes.
        override fun afterTextChanged(editable: Editable?) {
            updateViewState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger2.debug(strings.StringDecoder.decode(38051))

        val binding = binding
        if (binding == null) {
            Logger2.warn("$this${strings.StringDecoder.decode(38052)}")
            return
        }

        // Inside run, this is the binding, so the fragment has to be passed as
        // this@OnBoardingEmployeeSelfTypesFragment.
        binding.run {
            // Click listeners
            lawyerLinearLayout.setOnClickListener(EmployeeTypeClickListener(this, 0))
            notaryLinearLayout.setOnClickListener(EmployeeTypeClickListener(this, 1))
            otherLinearLayout.setOnClickListener(ActionClickListener(this, 20))

            // Check listeners
            lawyerSmoothCheckBox.run {
                setOnBeforeCheckChangeListener(EmployeeTypeCheckListener(this@OnBoardingEmployeeSelfTypesFragment, 0))
                setOnCheckedChangeListener(EmployeeTypeCheckListener(this@OnBoardingEmployeeSelfTypesFragment, 0))
            }
            notarySmoothCheckBox.run {
                setOnBeforeCheckChangeListener(MultiCallback(this@OnBoardingEmployeeSelfTypesFragment, 2))
                setOnCheckedChangeListener(NotaryCheckListener(this@OnBoardingEmployeeSelfTypesFragment))
            }
            otherSmoothCheckBox.run {
                setOnBeforeCheckChangeListener(EmployeeTypeCheckListener(this@OnBoardingEmployeeSelfTypesFragment, 1))
                setOnCheckedChangeListener(EmployeeTypeCheckListener(this@OnBoardingEmployeeSelfTypesFragment, 1))
            }
            buttonNext.setOnClickListener(ViewClickDispatcher(3, this@OnBoardingEmployeeSelfTypesFragment, this))
        }

        // Bound to viewLifecycleOwner, so the observer goes away with the view rather than living
        // on with the fragment.
        viewModel.selfEmployeeType.observe(viewLifecycleOwner,
            FragmentLiveDataObserver(0, (EmployeeTypeUpdater(this, binding) as (Any?) -> Any?)))

        // Renders once immediately so the boxes, field and button match selectedType before any
        // event arrives.
        updateViewState()
    }
}
