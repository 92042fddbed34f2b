/*
 * Shows a bottom sheet listing countries, with a search box. Typed text is debounced, then handed
 * to a task posted on the main looper. The view model's filtered results feed the list adapter.
 * Bundle arguments set the title and the preselected country. The text watcher is added in onStart
 * and removed in onStop, so typing schedules searches only while the fragment is started. On first
 * creation without cached results it loads with the current search text. A country click passes
 * the country to onCountrySelected and pops the back stack.
 */
package app.countries

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.logging.Logger2
import app.pager.setDebouncedClickListener
import app.pager.trimmedText
import strings.StringDecoder
import app.text.watcher.CallbackTextWatcher
import app.ui.binding2.ChooseCountryBottomSheetBinding
import app.ui.util.StickyHeaderDecoration
import app.ui.util.hideKeyboard
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.util.Timer
import kotlinx.coroutines.launch
import ua.dorraren.mobile.app.data.network.model.CountryEntity
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.choice_country.ChoiceCountryViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class CountryChoiceFragment : CountryPickerBottomSheetFragment(), CountryListAdapter.OnCountryClickListener {
    // UI
    private val binding by ViewBindingProperty<ChooseCountryBottomSheetBinding>(ChooseCountryBottomSheetBinding::class.java, this)
    /**
     * Starts with defaults and is replaced from the arguments in onViewCreated.
     */
    private var state = CountryPickerArgs()

    // logic
    val viewModel: ChoiceCountryViewModel by viewModels()
    /**
     * Set by the code that opens the picker; while it is null, a click only closes the sheet.
     */
    var onCountrySelected: ((CountryEntity) -> Unit)? = null
    /**
     * Holds the pending search timer; each text change replaces it, so only the latest one is left
     * to fire.
     */
    private var debounceTimer: Timer? = null
    /**
     * The timer is cancelled before each change and rescheduled after it. For example, three
     * letters typed 200 ms apart fire one search, 700 ms after the third letter.
     */
    private val textWatcher = CallbackTextWatcher(
        beforeTextChangedCallback = { _, _, _, _ -> debounceTimer?.cancel() },
        afterTextChangedCallback = { text ->
            // Search starts only after typing pauses for 700 ms
            debounceTimer = Timer()
            val handler = Handler(Looper.getMainLooper())
            debounceTimer?.schedule(HandlerPostTask(handler, this, text), 700)
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ChooseCountryBottomSheetBinding.inflate(inflater, container, false).root

    override fun onStart() {
        super.onStart()
        binding?.let { binding ->
            binding.searchEditText.addTextChangedListener(textWatcher)
        } ?: Logger2.warn("$this" + StringDecoder.decode(10748))
    }

    override fun onStop() {
        // Removal mirrors the add in onStart, so the watcher is never attached twice across
        // repeated start and stop cycles.
        binding?.let { binding ->
            binding.searchEditText.removeTextChangedListener(textWatcher)
            hideKeyboard()
        } ?: Logger2.warn("$this" + StringDecoder.decode(10749))
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            state = CountryPickerArgs.fromBundle(arguments)
            Logger2.debug(StringDecoder.decode(10752) + state)

            // A page of 0 means no title resource, so the layout's own title is kept.
            state.page.takeIf { it != 0 }?.let { binding.titleTextView.setText(it) }
            viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)

            // The adapter receives the id of the preselected country, or null when nothing was
            // preselected.
            val adapter = CountryListAdapter(this, state.selected?.id, InvalidateAction(binding))
            binding.recyclerView.run {
                this.adapter = adapter
                addItemDecoration(StickyHeaderDecoration(adapter))
            }

            // Null emissions are skipped. Otherwise the query becomes the adapter's filter text,
            // with a decoded default when the query is null, and the rows are replaced.
            viewModel.filteredCountries.observe(viewLifecycleOwner) { found -> val (query, result) = found ?: return@observe
                adapter.filterText = query ?: StringDecoder.decode(10661)
                adapter.setItems(result)
            }

            // Loads only when the view model holds no results yet, so a recreated view reuses the
            // retained list instead of refetching.
            if (viewModel.filteredCountries.value == null) {
                with(viewModel) {
                    val text = binding.searchEditText.text.trimmedText()
                    // An active earlier load is cancelled first, so it does not race the new one
                    // to set the countries.
                    job?.run { if (isActive) Logger2.debug(StringDecoder.decode(10758)).let { cancel() } }
                    isInProgress = true

                    // With null callbacks, success only updates the list, and a failure goes to
                    // the delegate's failure stream.
                    job = viewModelScope.launch { loadCountries(text, null, null) }
                }
            }
            binding.swipeView.setOnTouchListener(ComponentContextWrapper(this, requireContext() as ViewComponentManager.FragmentContextWrapper))
            binding.containerLayout.setDebouncedClickListener(ComponentClickAction(this) as (View) -> Unit)
        } ?: Logger2.warn("$this" + StringDecoder.decode(10751))
    }

    override fun onCountryClick(country: CountryEntity) {
        onCountrySelected?.invoke(country)
        // The callback runs before the sheet is popped.
        parentFragmentManager.popBackStack()
    }

    data class CountryPickerArgs(
        val page: Int = 0,
        val selected: CountryEntity? = null
    ) {
        companion object {
            /**
             * A null bundle yields page 0 and no selection.
             */
            fun fromBundle(bundle: Bundle?): CountryPickerArgs {
                val page = bundle?.getInt(StringDecoder.decode(2626), 0) ?: 0
                var selected: CountryEntity? = null
                if (bundle != null) {
                    val key = StringDecoder.decode(2627)
                    // API 33 adds the typed getParcelable. Older versions use the untyped call
                    // with a safe cast, so a value of another type gives no selection.
                    selected = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, CountryEntity::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? CountryEntity
                    }
                }
                return CountryPickerArgs(page, selected)
            }
        }
    }

    companion object
}
