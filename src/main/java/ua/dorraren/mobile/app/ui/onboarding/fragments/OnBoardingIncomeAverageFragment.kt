/*
 * Shows the income-average question as a single-choice list and enables the next button only while
 * one answer is checked, using the OnBoardingActivityViewModel obtained through
 * createViewModelLazy. onViewCreated builds the adapter, attaches it to the list and observes
 * incomeAverageItems, handing each update to IncomeAverageLoadedHandler. Selection and click
 * handling sit in the listener and dispatcher objects it wires up. Those helpers call back through
 * the static updateNextButton, which re-reads the view model items, so the button follows the
 * loaded data rather than the adapter. onResume rewrites the toolbar state each time the screen
 * comes to the front.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.onboarding.SingleChoiceAdapter
import app.ui.binding2.OnboardingEmployeeTypeBinding
import app.ui.listeners2.ClickDispatcher
import app.ui.util.SpacingItemDecoration
import kotlinx.coroutines.internal.m_2
import app.logging.Logger2
import app.onboarding.base.HiltIncomeAverageFragment as BaseIncomeAverageFragment
import app.onboarding.base.IncomeAverageLoadedHandler
import app.onboarding.base.IncomeAverageSelectionListener
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingIncomeAverageFragment : BaseIncomeAverageFragment(R.layout.fragment_onbrd_income_average) {

    private val binding: OnboardingEmployeeTypeBinding? by ViewBindingProperty(OnboardingEmployeeTypeBinding::class.java, this)
    private val viewModelDelegate: OnBoardingActivityViewModel by createViewModelLazy(
        OnBoardingActivityViewModel::class,
        { m_2.d(this, StringDecoder.decode(30296)) },
        { m_2.f(this, StringDecoder.decode(30308)) },
        { m_2.c(this, StringDecoder.decode(30330)) },
    )
    val viewModel: OnBoardingActivityViewModel get() = viewModelDelegate

    // The next button is enabled once any answer is selected.
    fun updateNextButton() {
        // The binding is null when no view exists, so the method logs a warning and returns
        // instead of touching a missing view.
        val binding = this.binding ?: run {
            Logger2.forest.warn("$this${StringDecoder.decode(5710)}")
            return
        }

        // A null list (nothing loaded yet) and a list with no checked item both give null here;
        // for items [unchecked, checked] the second is found and the button is enabled.
        val selected = viewModelDelegate.incomeAverageItems.value?.firstOrNull { it.checked }
        binding.nextButton.isEnabled = selected != null
    }

    override fun onResume() {
        super.onResume()

        // The current state object is changed in place and then written back so the change is
        // published; if there is no state yet, apply is skipped and null is written.
        viewModelDelegate.toolbarState.value = viewModelDelegate.toolbarState.value?.apply {
            enabled = true
            locked = false
            title = getString(R.string.questionary2_income_average_screen_title)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger2.forest.debug(StringDecoder.decode(5712))

        val binding = this.binding ?: run {
            Logger2.forest.warn("$this${StringDecoder.decode(5713)}")
            return
        }

        // Stable ids are set before the adapter is attached, since RecyclerView throws on this
        // change once the adapter has observers.
        val adapter = SingleChoiceAdapter().apply {
            setHasStableIds(true)
            listener = IncomeAverageSelectionListener(this@OnBoardingIncomeAverageFragment)
        }

        binding.listRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpacingItemDecoration())
            this.adapter = adapter
        }

        // Observing on viewLifecycleOwner drops this observer when the view is destroyed, so the
        // handler is not called against a destroyed view.
        viewModelDelegate.incomeAverageItems.observe(
            viewLifecycleOwner,
            Observer(IncomeAverageLoadedHandler(adapter, this@OnBoardingIncomeAverageFragment)),
        )

        binding.nextButton.setOnClickListener(ClickDispatcher(8, this@OnBoardingIncomeAverageFragment, adapter))
    }

    companion object {
        /** The listeners and observers re-check the next button through this. */
        @JvmStatic
        fun updateNextButton(fragment: OnBoardingIncomeAverageFragment) = fragment.updateNextButton()
    }
}
