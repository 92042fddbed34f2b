/*
 * Shows one store's details in a bottom sheet: the marker is read from the fragment arguments when
 * the dialog is built, then its icon, name, address, hours and phones are bound into the inflated
 * layout. onCreateDialog must run before onViewCreated, because it sets markerArgs. DialogFragment
 * does this, since it builds the dialog while obtaining the layout inflater. Each phone becomes a
 * generated TextView. Clicks on phones, the directions button and the close icon go to separate
 * action objects, each of which receives this fragment.
 */
package ua.dorraren.mobile.app.ui.map

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.logging.Logger2
import app.map.StoreType
import app.pager.AppViewUtils
import app.pager.setDebouncedClickListener
import app.ui.binding2.BottomDialogAtmBinding
import app.ui.dialog.BottomSheetShowListener
import branches.MapRefreshClickAction
import branches.MarkerInfoClickAction
import branches.StoreMarkerNavigateAction
import androidx.core.content.ContextCompat
import com.evlador.gmsmap.StoreClusterMarker
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R

class StoreClusterBottomSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    /**
     * Set in onCreateView. onViewCreated copies it to a local and stops if it is null.
     */
    private var binding: BottomDialogAtmBinding? = null
    private lateinit var markerArgs: MarkerArgs

    /**
     * A nullable callback that takes a String. None of the code here reads or invokes it.
     */
    var onItemSelected: ((String) -> Unit)? = null

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(bundle)
        // The listener gets this fragment and kind 3, which the companion's DEFAULT_INDEX note
        // refers to.
        dialog.setOnShowListener(BottomSheetShowListener(this, 3))
        markerArgs = MarkerArgs.fromBundle(arguments)
        return dialog
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        binding = BottomDialogAtmBinding.inflate(layoutInflater)
        return binding?.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        val binding = binding
        if (binding == null) {
            // Logs this fragment's toString() followed by a decoded suffix, then leaves every view
            // unbound.
            Logger2.forest.log("${toString()}${StringDecoder.decode(6248)}")
            return
        }
        val marker = markerArgs.marker
        // When the arguments held no marker, nothing is bound or wired, and the buttons get no
        // listeners.
        marker?.let { currentMarker ->
            val context = requireContext()
            // A marker with no type, or a type with no id, falls back to a decoded default id for
            // the icon lookup.
            val iconResId = StoreType.iconForId(currentMarker.type?.id ?: StringDecoder.decode(6249))
            binding.branchIcon.setImageDrawable(ContextCompat.getDrawable(context,iconResId))
            binding.number.text = currentMarker.name
            binding.location.text = currentMarker.address
            // Appends a newline after every entry, so ["9-18","Sat"] gives the decoded starting
            // text + "9-18\nSat\n", including a trailing newline.
            binding.workTime.text = currentMarker.workTime.fold(initial = StringDecoder.decode(6249)) { acc, nextValue ->
                "$acc$nextValue\u000A"
            }
            binding.phoneTitle.visibility = if (currentMarker.phones.isEmpty()) View.GONE else View.VISIBLE
            currentMarker.phones.forEachIndexed { index, phoneNumber ->
                val textView = TextView(binding.root.context)
                // The view id is the phone's position in the list, starting at 0.
                textView.id = index
                textView.text = phoneNumber
                AppViewUtils.applyTextColorRes(textView,R.color.color_191818)
                textView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // LayoutParams margins are in pixels, so this is a 4 px top margin, not 4 dp.
                    setMargins(0, 4, 0, 0)
                }
                // Each phone row has its own click action, built from this fragment and that row's
                // number.
                textView.setDebouncedClickListener(MarkerInfoClickAction(this, phoneNumber) as (View) -> Unit)
                binding.phonesLayout.addView(textView)
            }
            binding.createDirectionButton.setDebouncedClickListener(StoreMarkerNavigateAction(currentMarker, this) as (View) -> Unit)
            binding.closeIcon.setDebouncedClickListener(MapRefreshClickAction(this) as (View) -> Unit)
        }
    }

    companion object {
        /** Read by the sheet's show listener ([BottomSheetShowListener] kind 3) with the sheet. */
        const val DEFAULT_INDEX = 0
    }

    data class MarkerArgs(
        val marker: StoreClusterMarker?
    ) {
        companion object MarkerArgsFactory {
            fun fromBundle(bundle: Bundle?): MarkerArgs {
                var branchMarker: StoreClusterMarker? = null
                if (bundle != null) {
                    // API 33+ has the typed getParcelable. Older versions use the untyped call
                    // with a safe cast, so a value of another type yields null.
                    branchMarker =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(StringDecoder.decode(25154), StoreClusterMarker::class.java)
                    } else {
                        @Suppress("DEPRECATION") bundle.getParcelable(StringDecoder.decode(25154)) as?StoreClusterMarker
                    }
                }
                return MarkerArgs(
                    marker = branchMarker
                )
            }
        }
    }
}
