/*
 * A bottom sheet that lists onboarding choices (professions, roles or monthly income volumes) and
 * hands the tapped one to a callback. ChooserLauncher packs the title and raw items into the
 * arguments bundle and adds the sheet, and ChooserDataFactory reads them back with the same two
 * keys, so those keys must stay equal. onCreateView must store the binding before onViewCreated
 * reads it. onViewCreated turns each item into a chooser row, adds a spacer and submits the list.
 * A tap goes through ChooserItemClickListener, which closes the sheet and then calls
 * onItemSelected.
 */
package app.ui.onboarding

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.logging.Logger2
import app.onboarding3.addChooserItem
import app.productdetails.addSpace
import app.ui.binding2.OnbrdNgChooseEmployeeTypeBinding
import app.ui.dialog.BottomSheetShowListener
import app.ui.util.DividerItemDecoration
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat
import java.io.Serializable
import onboarding.OnboardingChooserAdapter
import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerKindActivity
import ua.dorraren.mobile.app.data.network.model.OnBoardingMonthlyIncomeVolume
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.data.network.model.OnBoardingWorkPosition
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingChooserItem

class ChooserBottomSheet(
    val onItemSelected: (OnboardingChooserItem) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; onViewCreated bails out with a warning while it is still null.
     */
    var binding: OnbrdNgChooseEmployeeTypeBinding? = null
        private set
    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var state: ChooserData

    /** The system re-creates the sheet (rotation, process restart) with this; it has no callback then. */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created sheet could not hand the choice on, so it closes; the user opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is set before the dialog is returned, so it is already in place for the
        // first show.
        dialog.setOnShowListener(BottomSheetShowListener(this, 4))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val safeBinding = binding
        if (safeBinding == null) {
            Logger2.warn(this.toString() + strings.StringDecoder.decode(16342))
            return
        }
        // With no arguments the factory returns a null title and null items, so the sheet shows
        // the fallback title and no chooser rows.
        state = ChooserData.ChooserDataFactory.fromBundle(arguments)
        val data = state
        // Used wherever the title or an item name is missing
        val fallbackText = strings.StringDecoder.decode(16343)
        safeBinding.titleTextView.setText(data.title ?: fallbackText)
        val itemDecoration = DividerItemDecoration(requireContext())
        // The divider colour comes from a resource; the same colour also tints the divider
        // drawable when one is present.
        context?.let { context ->
            itemDecoration.dividerColor = ContextCompat
                .getColor(context, R.color.colorListItemDivider)
                .also { color ->
                    itemDecoration.divider?.setTint(color)
                }
        }
        val chooserAdapter = OnboardingChooserAdapter(ChooserItemClickListener(this@ChooserBottomSheet))
        safeBinding.recyclerView.apply {
            addItemDecoration(itemDecoration)
            adapter = chooserAdapter
        }
        val state2 = state
        val localList = ArrayList<OnboardingChooserItem>()


        // Add data
        state2.items?.forEach {
            // There is no else branch, so items of any other type are dropped. For example, a Role
            // with a null code and a null name becomes a row with OnBoardingWorkPosition.UNKNOWN
            // and the fallback text.
            when (it) {
                is OnBoardingResponse.Data.Questionary2.Profession -> addChooserItem(
                    localList,
                    it.code ?: OnBoardingCustomerKindActivity.UNKNOWN,
                    it.name ?: fallbackText
                )

                is OnBoardingResponse.Data.Questionary2.Role -> addChooserItem(
                    localList,
                    it.code ?: OnBoardingWorkPosition.UNKNOWN,
                    it.name ?: fallbackText
                )

                is OnBoardingResponse.Data.Questionary2.MonthlyIncomeVolume -> addChooserItem(
                    localList,
                    it.code ?: OnBoardingMonthlyIncomeVolume.UNKNOWN,
                    it.name ?: fallbackText
                )
            }
        }

        // Add spacing
        R.dimen.common_dimen_14dp.addSpace(localList as ArrayList<Any>)
        // The entry from addSpace goes into the same list the adapter receives, which is why the
        // list is typed as Any.
        chooserAdapter.submitList(localList as List<Any>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = OnbrdNgChooseEmployeeTypeBinding.inflate(inflater).also {
        // The binding is kept before the root view is returned, so onViewCreated can use it.
        binding = it
    }.rootView

    /**
     * items defaults to an empty list, but the factory passes null when the bundle has no list.
     */
    data class ChooserData(val title: String? = null, val items: List<Any>? = emptyList()) {

        object ChooserDataFactory {
            fun fromBundle(bundle: Bundle?): ChooserData {
                val items: List<*>?
                if (bundle != null) {
                    // API 33 and later use the typed getSerializable overload and older versions
                    // use the untyped one. In both cases a stored value that is not a List fails
                    // the cast with ClassCastException.
                    items = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable(
                            strings.StringDecoder.decode(32797),
                            Serializable::class.java
                        ) as List<*>?
                    } else {
                        bundle.getSerializable(strings.StringDecoder.decode(32797)) as List<*>?
                    }
                } else {
                    items = null
                }

                val title = bundle?.getString(strings.StringDecoder.decode(32798))
                return ChooserData(
                    title = title,
                    items = items as List<Any>?
                )
            }
        }
    }

    object ChooserLauncher {
        fun show(
            fm: FragmentManager,
            title: String?,
            items: List<Any>,
            listener: (OnboardingChooserItem) -> Unit
        ) {
            // The listener travels in the constructor and not the bundle, so only this instance
            // knows it; a re-created sheet gets the no-op one.
            val fragment = ChooserBottomSheet(listener)
                .apply {
                    arguments = bundleOf(
                        strings.StringDecoder.decode(32797) to items,
                        strings.StringDecoder.decode(32798) to title
                    )
                }
            // The fragment is added with no container and a null tag, so it appears only as its
            // dialog; commit is queued and not run at once.
            fm.commit { add(fragment, null) }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }

}
