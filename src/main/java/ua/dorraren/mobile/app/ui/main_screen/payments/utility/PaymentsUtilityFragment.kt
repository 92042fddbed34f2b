/*
 * Category selection screen of the utility payment flow. It lists categories in a RecyclerView
 * through CategoryAdapter and reloads billers once the search text has settled. A category click
 * starts a biller details load, and the resulting billerData event navigates on through
 * CategorySelectedNavigator. The view model is scoped to the payment utility navigation graph, so
 * other screens in that graph share the same instance. Text and scroll listeners are attached in
 * onStart and detached in onStop.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.PaymentsSelectCategoryBinding
import app.arch.event.EventObserver
import java.util.Timer
import kotlinx.coroutines.launch
import app.logging.Logger2
import app.ui.payments.BillerDetailsLoader
import app.ui.payments.PaymentsUtilityHiltFragment
import app.ui.payments.UtilityListObserver
import ua.dorraren.mobile.app.data.network.model.payment.utility.CategoryItems
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.util.DividerItemDecoration
import app.ui.util.UiUtils.hideKeyboard
import app.onboarding3.applyTopPadding
import app.onboarding3.setupErrorFocusBehavior
import app.text.watcher.CallbackTextWatcher

@AndroidEntryPoint
class PaymentsUtilityFragment : PaymentsUtilityHiltFragment(R.layout.fragment_payments_select_categoty),
    CategoryAdapter.CategoryClickListener {

    /**
     * Pending debounce timer. Each text change cancels and clears it before a new one is created,
     * so a new keystroke drops the previously scheduled search.
     */
    var timer: Timer? = null
    /**
     * Null when no view is bound. Each method below either skips its view work or logs and returns
     * in that case.
     */
    val binding: PaymentsSelectCategoryBinding? by ViewBindingProperty(PaymentsSelectCategoryBinding::class.java, this)
    /**
     * The current query. It is written back into the edit text when the view is created, and it
     * picks both the end icon and the biller query.
     */
    var searchText: String = strings.StringDecoder.decode(3899)

    val viewModel: PaymentUtilityViewModel by hiltNavGraphViewModels(R.id.nav_graph_payment_utility)

    /**
     * Clearing focus ends editing in the search field. The category is then stored on the shared
     * view model before the load begins.
     */
    override fun onCategoryClick(view: View, category: CategoryItems) {
        binding?.apply {
            editTextSearch.clearFocus()
        }
        viewModel.selectedCategory = category
        viewModel.viewModelScope.launch { BillerDetailsLoader(viewModel, category).load() }
    }

    /**
     * Listeners are added here and removed in onStop, so the pairs stay balanced. With no binding,
     * only super runs.
     */
    override fun onStart() {
        super.onStart()
        val binding = binding ?: run {
            Logger2.log(this.toString() + strings.StringDecoder.decode(3906))
            return
        }
        binding.editTextSearch.addTextChangedListener(textWatcher)
        binding.rvCategory.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        val binding = binding ?: run {
            Logger2.log(this.toString() + strings.StringDecoder.decode(3907))
            super.onStop()
            return
        }
        binding.editTextSearch.removeTextChangedListener(textWatcher)
        binding.rvCategory.removeOnScrollListener(scrollListener)
        // Listeners are removed before super, mirroring the order in onStart.
        super.onStop()
    }

    /**
     * Any change of scroll state, including settling to idle, hides the keyboard.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            hideKeyboard(this@PaymentsUtilityFragment)
        }
    }

    /**
     * A text change cancels the pending timer, and afterTextChanged then schedules a new one 700
     * ms out. Typing "a" then "b" quickly leaves only the post for "ab".
     */
    private val textWatcher = CallbackTextWatcher(
        textChangedCallback = { _, _, _, _ ->
            timer?.cancel()
            timer = null
        },
        afterTextChangedCallback = { text ->
            // Debounces the search input before the query is posted back on the main thread.
            timer = Timer()
            val handler = Handler(Looper.getMainLooper())
            timer?.schedule(PaymentsUtilityDelayedPost(handler, this@PaymentsUtilityFragment, text), 700)
        },
    )

    /**
     * applyTopPadding gets the nullable binding before the null check, so it runs even when no
     * view is bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)
        val binding = binding ?: run {
            Logger2.log(this.toString() + strings.StringDecoder.decode(3909))
            return
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.searchInputLayout.apply {
            setupErrorFocusBehavior()
            // Clearing the field fires the text watcher, which schedules a search for the empty
            // text.
            setEndIconOnClickListener {
                binding.editTextSearch.text?.clear()
            }
        }

        // The end icon is set from searchText as it stands when the view is created.
        updateClearIcon()
        viewModel.apiDelegate.let { base ->
            base.observeErrors(requireActivity(), viewLifecycleOwner)
        }
        binding.apply {
            // The fragment's onStart has not run yet, so the watcher is not attached and restoring
            // the query does not schedule a search.
            editTextSearch.setText(searchText)
            // updateToolbar also starts the first biller load for the current query.
            updateToolbar()
            val adapter = CategoryAdapter(this@PaymentsUtilityFragment)
            rvCategory.adapter = adapter
            rvCategory.addItemDecoration(DividerItemDecoration(requireContext()))
            // Both observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed.
            viewModel.categories.observe(viewLifecycleOwner, EventObserver(UtilityListObserver(this@PaymentsUtilityFragment, adapter)))
            viewModel.billerData.observe(viewLifecycleOwner, EventObserver(CategorySelectedNavigator(this@PaymentsUtilityFragment)))
        }
    }

    fun updateClearIcon() {
        val binding = binding ?: run {
            Logger2.log(this.toString() + strings.StringDecoder.decode(3900))
            return
        }
        // An empty query shows the magnifier icon, and any other text shows the clear icon.
        binding.searchInputLayout.setEndIconDrawable(
            if (searchText.isNotEmpty()) R.drawable.ic_clear else R.drawable.ic_magnifer_16
        )
    }

    fun updateToolbar() {
        val binding = binding ?: run {
            Logger2.log(this.toString() + strings.StringDecoder.decode(3901))
            return
        }
        binding.toolbar.title = getString(R.string.payment_utility_toolbar_title_internet_and_tv)
        // An empty query is sent as null, and 500 is passed as the amount. For example, "" gives
        // null, while "ab" gives "ab".
        viewModel.fetchBillers(searchText.takeIf { it.isNotEmpty() }, 500)
    }
}
