/*
 * Runs the onboarding step where the user picks one workplace option from a single-choice list and
 * types a value into a text field, enabling the next button only when both are filled.
 * onViewCreated builds the adapter and list, then subscribes helper objects that receive this
 * fragment to the shared view model's parameters and workplace data. Those helpers call back
 * through the companion functions to check the stored item and re-evaluate the button. onStart
 * publishes the toolbar and attaches the text watcher, and onStop detaches it and hides the
 * keyboard, so edits are tracked only between those two calls.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.OnbrdFopWorkingPlaceBinding
import app.ui.listeners2.ClickDispatcher
import app.ui.util.SpacingItemDecoration
import strings.StringDecoder
import logging.Logger
import app.onboarding.base.FopWorkingPlaceLoadedHandler
import app.onboarding.base.FopWorkingPlaceParamsConsumer
import app.onboarding.base.FopWorkingPlaceSelectionListener
import app.onboarding.base.FragmentLiveDataObserver
import app.onboarding.base.HiltFopWorkingPlaceFragment
import app.onboarding.SingleChoiceAdapter
import app.input.SimpleTextWatcher
import app.ui.state.SwitchObserver
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingFOPWorkingPlaceFragment :
    HiltFopWorkingPlaceFragment(ua.dorraren.mobile.app.pbu.R.layout.fragment_onbrd_fop_working_place) {

    /**
     * Assigned only in onViewCreated, and only when the binding is non-null. markSelectedItem and
     * updateNextButton read it, so calling either one earlier, or after a null binding, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SingleChoiceAdapter

    val binding: OnbrdFopWorkingPlaceBinding? by ViewBindingProperty(OnbrdFopWorkingPlaceBinding::class.java, this)
    /**
     * Scoped to the activity, so the parameters, workplace data and toolbar state are the same
     * instances that other fragments in this activity see.
     */
    val viewModel by activityViewModels<OnBoardingActivityViewModel>()

    // Checks the list item that matches the work position already stored in the parameters.
    fun markSelectedItem() {
        val workPosition = viewModel.onBrdParameters.value?.workPosition ?: return
        // Matches by comparing each title with workPosition.toString() and checks only the first
        // match. If nothing matches, nothing is checked, and any item checked earlier stays
        // checked because nothing is cleared here.
        adapter.items.find { it.title == workPosition.toString() }?.checked = true
    }

    // The next button is enabled only when an item is chosen and the input is not empty.
    fun updateNextButton() {
        binding?.apply {
            // Any checked item counts; the adapter is not asked which one is checked.
            val isSelectedItem = adapter.items.find { it.checked } != null
            // isNullOrEmpty treats whitespace as content, so a field holding only " " still
            // enables the button.
            val isNotEmptyInput = !workPlaceEditText.text.isNullOrEmpty()
            nextButton.isEnabled = isSelectedItem && isNotEmptyInput
        } ?: Logger.w("${toString()}${StringDecoder.decode(22624)}")
    }

    override fun onStart() {
        super.onStart()
        binding?.apply {
            viewModel.toolbarState.value?.run {
                enabled = true
                locked = false
                title = getString(ua.dorraren.mobile.app.pbu.R.string.questionary2_emploee_fop_type_screen_title)
            }
            // The toolbar object was changed in place, which does not notify observers; setting
            // the same object again makes them re-read it.
            viewModel.toolbarState.setValue(viewModel.toolbarState.value)
            // Paired with the removal in onStop. Without that pairing, each return to the started
            // state would add another watcher, and each edit would run updateNextButton once per
            // watcher.
            workPlaceEditText.addTextChangedListener(textWatcher)
        } ?: Logger.w("${toString()}${StringDecoder.decode(22626)}")
    }

    override fun onStop() {
        super.onStop()
        binding?.apply {
            workPlaceEditText.removeTextChangedListener(textWatcher)
            val focusedView = requireActivity().currentFocus
            // The keyboard is hidden only when the focused view is an EditText; a null focus or
            // another focused view type is left alone.
            if (focusedView != null && focusedView is EditText) {
                val imm = requireContext().getSystemService(InputMethodManager::class.java)
                        as InputMethodManager
                imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
        } ?: Logger.w("${toString()}${StringDecoder.decode(22627)}")
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when onStart first adds
     * it.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            updateNextButton()
        }
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        Logger.d(StringDecoder.decode(22633))
        binding?.let {
            // Stable ids are enabled before the adapter is attached, because RecyclerView rejects
            // this change once the adapter has observers.
            adapter = SingleChoiceAdapter().apply { setHasStableIds(true) }
            LinearLayoutManager(requireContext()).also { layoutManager ->
                it.listRecyclerView.run {
                    this.layoutManager = layoutManager
                    this.addItemDecoration(SpacingItemDecoration())
                    this.adapter = this@OnBoardingFOPWorkingPlaceFragment.adapter
                }
            }
            adapter.apply {
                listener = FopWorkingPlaceSelectionListener(this@OnBoardingFOPWorkingPlaceFragment)
            }
            it.nextButton.setOnClickListener(ClickDispatcher(7, this, it))

            // Both subscriptions use viewLifecycleOwner, so they end when the view is destroyed
            // and are made again when the view is recreated.
            viewModel.onBrdParameters.observe(
                viewLifecycleOwner,
                SwitchObserver(
                    27,
                    FopWorkingPlaceParamsConsumer(
                        it,
                        this
                    ) as (Any?) -> Unit
                )
            )
            viewModel.fopWorkingPlaceData.observe(
                viewLifecycleOwner,
                FragmentLiveDataObserver(
                    1,
                    (FopWorkingPlaceLoadedHandler(this) as (Any?) -> Any?)
                )
            )
        } ?: Logger.w("${toString()}${StringDecoder.decode(22634)}")
    }

    companion object {
        /** The listeners and observers re-check the next button through this. */
        @JvmStatic
        fun updateNextButton(fragment: OnBoardingFOPWorkingPlaceFragment) = fragment.updateNextButton()

        /**
         * Static entry point that lets the helper objects check the stored work position in the
         * list.
         */
        @JvmStatic
        fun markSelectedItem(fragment: OnBoardingFOPWorkingPlaceFragment) = fragment.markSelectedItem()
    }
}
