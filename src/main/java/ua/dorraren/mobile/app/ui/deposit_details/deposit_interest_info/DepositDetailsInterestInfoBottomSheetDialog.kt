/*
 * Shows a list of deposit rate entries in a bottom sheet. onCreateDialog reads the arguments into
 * args and attaches a show listener. DialogFragment creates the dialog before the view, so args is
 * set by the time onViewCreated fills the list. onCreateView keeps the inflated binding.
 * onViewCreated then feeds args.rates to a RateInfoAdapter and wires the OK button, or only logs a
 * warning when the binding is null.
 */
package ua.dorraren.mobile.app.ui.deposit_details.deposit_interest_info

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.Logger2
import app.pager.setDebouncedClickListener
import app.ui.binding2.DepositDetailsInterestInfoBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import deposit.rates.DepositDialogShowListener
import deposit.rates.DepositInterestInfoClickHandler
import deposit.rates.RateInfoAdapter
import kotlinx.parcelize.Parcelize
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.deposit.DepositDetailsResponse.Data.InfoDetail.RateInfo

class DepositDetailsInterestInfoBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and null before that, so onViewCreated checks it before use.
     */
    var binding: DepositDetailsInterestInfoBinding? = null
    /**
     * Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var args: Args
    companion object { const val INITIAL_VALUE = 0 }

    override fun onCreateDialog(bundle: Bundle?): Dialog = super.onCreateDialog(bundle).also {
        args = Args.fromBundle(arguments)

        it.setOnShowListener(DepositDialogShowListener(this, INITIAL_VALUE))
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        bundle: Bundle?
    ): View? = DepositDetailsInterestInfoBinding.inflate(inflater).also { binding = it }.rootLayout

    override fun onViewCreated(view: View, bundle: Bundle?) {
        this.binding?.also { binding ->
            RateInfoAdapter().apply {
                binding.recyclerView.adapter = this
                // A missing rates argument arrives here as null and is shown as an empty list;
                // single entries may still be null.
                this.submitList(args.rates ?: emptyList())
            }
            binding.buttonOk.setDebouncedClickListener(DepositInterestInfoClickHandler(this@DepositDetailsInterestInfoBottomSheetDialog))
        } ?: Logger2.forest.warn("$this" + StringDecoder.decode(19119))
    }

    @Parcelize
    data class Args(
        val rates: List<RateInfo?>? = emptyList()
    ) : Parcelable {
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle?): Args {
                // A null bundle or a missing key gives null, and Args(rates) keeps that null
                // because passing it explicitly bypasses the emptyList default.
                val rates = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) bundle?.getParcelableArrayList(
                    StringDecoder.decode(18797), RateInfo::class.java)
                else bundle?.getParcelableArrayList<RateInfo>(StringDecoder.decode(18797))

                return Args(rates)
            }
        }
    }
}
