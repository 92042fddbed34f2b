/*
 * Bottom sheet offering Telegram and Viber and reporting the chosen Messenger2. The binding kept
 * by onCreateView is filled in onViewCreated with a MoreAdapter whose taps go to
 * SocialAppPickerHandler, which dismisses the sheet and calls onSelected.
 */
package app.ui.moresettings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.Logger2
import app.productdetails.OptionListBuilder
import app.ui.binding2.ChooseMessengerBinding
import deposit.rates.DepositDialogShowListener
import more.handlers.Messenger2
import more.handlers.MoreAdapter
import more.handlers.ResultPostingLambda
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.model.OptionItem

class SocialAppPickerDialog(
	onSelected: ResultPostingLambda
) : ContentBottomSheetBase() {

	/**
	 * Typed as (Messenger2) -> Unit so SocialAppPickerHandler can call it directly with the tapped
	 * payload.
	 */
	val onSelected: (Messenger2) -> Unit = onSelected

	/**
	 * Null until onCreateView runs; onViewCreated logs and returns without building the list if it
	 * is still null.
	 */
	private var binding: ChooseMessengerBinding? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		val binding = ChooseMessengerBinding.inflate(inflater)
		this.binding = binding
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val binding = this.binding
		if (binding == null) {
			Logger2.forest.log("$this" + strings.StringDecoder.decode(5816))
			return
		}

		val adapter = MoreAdapter(SocialAppPickerHandler(this@SocialAppPickerDialog))
		binding.recyclerView.adapter = adapter

		// Order of rows: Telegram, a 4dp spacer, Viber, a 32dp spacer.
		val options = ArrayList<OptionItem>()

		options.addOption(Messenger2.TELEGRAM, strings.StringDecoder.decode(5817))
		OptionListBuilder.addSpace(R.dimen.common_dimen_4dp, options)

		options.addOption(Messenger2.VIBER, strings.StringDecoder.decode(5818))
		OptionListBuilder.addSpace(R.dimen.common_dimen_32dp, options)

		adapter.submitList(options as List<Any>)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
		setOnShowListener(DepositDialogShowListener(this@SocialAppPickerDialog, 2))
	}

	/**
	 * Adds one row with the messenger as its id, the messenger's icon and the given title, without
	 * a description.
	 */
	private fun ArrayList<OptionItem>.addOption(
		messenger: Messenger2,
		info: String
	) {
		OptionListBuilder.addOptionItem(
			list = this,
			optionId = messenger,
			iconRes = messenger.icon,
			title = info,
			description = null
		)
	}

	private companion object {
		private const val DEFAULT_CODE = 0
	}
}
