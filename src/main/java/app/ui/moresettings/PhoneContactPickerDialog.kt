/*
 * Bottom sheet that lists two phone options and reports the chosen one as a String. onCreateView
 * inflates and keeps the binding, and onViewCreated fills a MoreAdapter whose taps go to
 * PhoneContactPickerHandler, which dismisses the sheet and calls onSelected with the item's
 * payload.
 */
package app.ui.moresettings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.Logger2
import app.productdetails.OptionListBuilder
import app.security.EncryptedPreferences
import app.ui.binding2.ChoosePhonesContactCenterBinding
import deposit.rates.DepositDialogShowListener
import more.handlers.MessagePostingLambda
import more.handlers.MoreAdapter
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.model.OptionItem

class PhoneContactPickerDialog(
    onSelected: MessagePostingLambda
) : ProductBottomSheetBase() {
    /**
     * Exposed as a plain (String) -> Unit so PhoneContactPickerHandler can call it with the tapped
     * payload.
     */
    val onSelected: (String) -> Unit = onSelected
    /**
     * Set in onCreateView; if it is still null when onViewCreated runs, the list is not built and
     * only a log line is written.
     */
    private var binding: ChoosePhonesContactCenterBinding? = null
    /**
     * Must be assigned before onViewCreated runs; reading an unassigned lateinit property throws.
     */
    lateinit var phoneSource: EncryptedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val local3 = binding
        if (local3 == null) {
            Logger2.forest.log("$this" + strings.StringDecoder.decode(5867))
        } else {
            val adapter = MoreAdapter(PhoneContactPickerHandler(this))
            local3.recyclerView.adapter = adapter

            // Rows are, in order: a phone option with a decoded id and title, a 4dp spacer, the
            // stored phone option, and a 32dp spacer.
            val options = ArrayList<OptionItem>()
            OptionListBuilder.addOptionItem(
                list = options,
                optionId = strings.StringDecoder.decode(5868),
                iconRes = R.drawable.ic_phone_option,
                title = strings.StringDecoder.decode(5869),
                description = null
            )
            OptionListBuilder.addSpace(R.dimen.common_dimen_4dp, options)

            // The second option uses the third stored value both as its id and as its title, read
            // twice from phoneSource, with the pay-free description string.
            val phoneNumber = phoneSource.readThirdValue()
            OptionListBuilder.addOptionItem(
                list = options,
                optionId = phoneNumber,
                iconRes = R.drawable.ic_phone_option,
                title = phoneSource.readThirdValue(),
                description = this.getString(R.string.text_bottomsheet_choose_phone_contact_center_description_pay_free)
            )
            OptionListBuilder.addSpace(R.dimen.common_dimen_32dp, options)

            adapter.submitList(options as List<Any>)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener(DepositDialogShowListener(this@PhoneContactPickerDialog, 3))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val boundView = ChoosePhonesContactCenterBinding.inflate(inflater).also {
            binding = it
        }
        return boundView?.root
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
