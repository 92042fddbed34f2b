/*
 * Shows the income-source question as a list whose items can be checked and, where an item is
 * required, given an answer, and enables the next button only when the selection is complete. The
 * adapter is a fragment field, so it outlives each view: onViewCreated reattaches it to the new
 * list, installs the selection and change listeners, and then observes incomeSourceItems through
 * IncomeSourceLambda. Unlike the income-average screen, updateNextButton judges completeness from
 * adapter.items rather than from the view model. The listeners reach it through the static
 * companion method. onResume refreshes the toolbar title and flags.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.actions.SwitchClickListener
import app.onboarding.QuestionListAdapter
import app.ui.binding2.OnbrdSpendAverageInBankBinding
import com.google.android.material.search.c_2
import app.ui.util.SpacingItemDecoration
import kotlinx.coroutines.internal.m_2
import app.logging.Logger2
import app.onboarding.base.HiltIncomeSourceFragment as BaseIncomeSourceFragment
import app.onboarding.base.IncomeSourceConfirmListener
import app.onboarding.base.IncomeSourceLambda
import app.onboarding.base.IncomeSourceSelectionListener
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingIncomeSourceFragment : BaseIncomeSourceFragment(R.layout.fragment_onbrd_income_source) {

    private val binding: OnbrdSpendAverageInBankBinding? by ViewBindingProperty(OnbrdSpendAverageInBankBinding::class.java, this)

    private val viewModelDelegate: OnBoardingActivityViewModel by createViewModelLazy(
        OnBoardingActivityViewModel::class,
        { m_2.d(this, StringDecoder.decode(23703)) },
        { m_2.f(this, StringDecoder.decode(23731)) },
        { m_2.c(this, StringDecoder.decode(23684)) },
    )
    val viewModel: OnBoardingActivityViewModel get() = viewModelDelegate
    /**
     * Created once per fragment instance and reused across view recreations, which is why stable
     * ids are turned on below only when they are still off.
     */
    val adapter = QuestionListAdapter()

    // Enabled when something is selected and no selected item that needs input is left empty.
    fun updateNextButton() {
        val binding = this.binding ?: run {
            Logger2.forest.warn("$this${StringDecoder.decode(37133)}")
            return
        }

        var enabled = false
        val selected = adapter.items.filter { it.checked }
        if (selected.isNotEmpty()) {
            // Worked cases: nothing checked gives false. One checked required item whose answer is
            // null or empty gives false. The same item with an answer, or a checked item that is
            // not required, gives true. Unchecked required items never block the button.
            enabled = adapter.items.none { it.checked && it.required && it.answer.isNullOrEmpty() }
        }
        binding.buttonNext.isEnabled = enabled
    }

    override fun onResume() {
        super.onResume()
        viewModelDelegate.toolbarState.value = viewModelDelegate.toolbarState.value?.apply {
            enabled = true
            locked = false
            title = getString(R.string.questionary2_income_source_screen_title)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.forest.debug(StringDecoder.decode(37135))
        val binding = this.binding ?: run {
            Logger2.forest.warn("$this${StringDecoder.decode(37136)}")
            return
        }

        // setHasStableIds throws once the adapter has observers, which a reused adapter can still
        // have from the previous view, so it is called only when the flag is not yet on.
        if (!adapter.hasStableIds()) adapter.setHasStableIds(true)
        adapter.selectionListener = IncomeSourceSelectionListener(this@OnBoardingIncomeSourceFragment)
        adapter.changeListener = IncomeSourceConfirmListener(this)

        binding.listRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpacingItemDecoration())
            adapter = this@OnBoardingIncomeSourceFragment.adapter
            setOnTouchListener(c_2(this@OnBoardingIncomeSourceFragment, 2))
        }

        binding.buttonNext.setOnClickListener(SwitchClickListener(this@OnBoardingIncomeSourceFragment, 27))

        // Registered after the adapter and its listeners are in place. viewLifecycleOwner ties the
        // observer to this view's lifetime.
        viewModelDelegate.incomeSourceItems.observe(
            viewLifecycleOwner,
            Observer(IncomeSourceLambda(this))
        )
    }

    companion object {
        /** The listeners and observers re-check the next button through this. */
        @JvmStatic
        fun updateNextButton(fragment: OnBoardingIncomeSourceFragment) = fragment.updateNextButton()
    }
}
