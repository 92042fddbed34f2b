package app.talvebex

import app.logging.Logger2
import app.pager.bindText
import app.pager.visibleOrGone
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.success.MiviRixWaitingFragment
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel

class MiviRixStateAction(
        @JvmField val fragment: MiviRixWaitingFragment
) : Function1<MiviRixViewModel.WaitingState, Unit> {

    override fun invoke(state: MiviRixViewModel.WaitingState) {
        with(fragment) {
            val binding = this.binding

            // A state that arrives while binding is null is logged and dropped without touching
            // any view.
            if (binding == null) {
                Logger2.e("$this${StringDecoder.decode(15714)}")
                return
            }

            when (state) {
                MiviRixViewModel.WaitingState.LOADING -> {
                    binding.headerTextView.bindText(args.waitingHeader)
                    binding.descriptionTextView.bindText(args.waitingDescription)
                    binding.waitingGroup.visibleOrGone = true
                    // While loading, the close button is disabled and its text cleared, so it
                    // cannot be pressed before a result.
                    binding.buttonClose.isEnabled = false
                    binding.buttonClose.text = null
                }
                MiviRixViewModel.WaitingState.SUCCESS -> {
                    binding.headerTextView.bindText(args.successHeader)
                    binding.descriptionTextView.bindText(args.successDescription)
                    binding.waitingGroup.visibleOrGone = false
                    binding.buttonClose.isEnabled = true
                    // On success the close button is enabled again and labelled to go to the main
                    // screen.
                    binding.buttonClose.setText(R.string.global_text_goto_main)
                }
                else -> {}
            }
        }
    }
}
